/*
 * Drives the signed-in main screen through a Host. The first test walks the bottom bar and the
 * leave-and-return path. The second has the backend offer a newer version and follows the update
 * dialog, first to an install intent and then to a failed download. Both tests start from
 * TestSupport.signIn with a fresh merchant and read the screen only through Host. The second test
 * changes the backend's offered version and puts the previous one back in finally, so later tests
 * see the usual version.
 */
package com.briberex.business.ui.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.TestSupport;
import com.briberex.business.tc.videorecord.TCVideoRecordActivity;
import com.briberex.business.widget.UpdateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class MainActivityTest {

    @Test
    public void theBottomBarSwitchesTabs_backTwiceLeaves_aLaterStartReturnsHere() throws Exception {
        Host host = TestSupport.signIn(TestSupport.newMerchant("8"));
        ViewPager pager = (ViewPager) host.view("vp_home_pager");
        String[] tabs = {"home_mine", "home_mess", "home_found", "menu_home"};
        // Expected pager index for each tab in tabs, matched by position; the loop ends on
        // menu_home, so the pager sits on page 0 when the video button is checked.
        int[] pages = {4, 3, 1, 0};
        for (int i = 0; i < tabs.length; i++) {
            host.click(tabs[i]);
            assertEquals(tabs[i], pages[i], pager.getCurrentItem());
        }
        // home_video opens the recording screen instead of switching page, and finishing that
        // screen must leave the pager where menu_home put it.
        host.click("home_video");
        assertEquals(TCVideoRecordActivity.class, host.top().getClass());
        host.top().finish();
        host.settle();
        assertEquals(0, pager.getCurrentItem());

        // The first back press only warns with the toast; the second, through host.back(),
        // finishes the last screen so Host has none on top.
        host.top().onBackPressed();
        assertEquals("再按一次退出", host.toast());
        host.back();
        assertNull(host.top());
        // The merchant is still signed in, so a new start from the launcher goes straight to the
        // main screen.
        SplashsActivityTest.relaunch(host);
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedAndDownloadedUnlessItsChecksumDiffers() throws Exception {
        // offerVersion returns the previous version and URL, kept in was so the finally block can
        // restore them.
        String[] was = AppTestRunner.BACKEND.offerVersion("9.9.9", AppTestRunner.BACKEND.getBaseUrl() + "/files/cover-1.png");
        try {
            Host host = TestSupport.signIn(TestSupport.newMerchant("1"));
            host.settle(3100);
            assertNotNull(host.dialog());
            assertTrue(host.texts().toString(), host.texts().contains("9.9.9"));
            host.view("tv_update_update").performClick();
            Intent install = null;
            // Polls up to 100 times at 50 ms of real time (about 5 s), idling the main looper each
            // round so the download's posted callbacks run, until an activity start appears; the
            // current toast is the assertion message, so a failed download shows what the app
            // said.
            for (int i = 0; i < 100 && install == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            assertNotNull(host.toast(), install);
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(install.getData().toString(), install.getData().toString().endsWith("shengshi.apk"));

            // a package that does not match its checksum is not installed
            new UpdateDialog.Builder(host.top()).setDownloadUrl(AppTestRunner.BACKEND.getBaseUrl() + "/files/cover-1.png")
                    .setFileMD5("00000000000000000000000000000000").show();
            host.view("tv_update_update").performClick();
            // Same polling of up to about 5 s, but it ends as soon as the download-failure toast
            // appears.
            for (int i = 0; i < 100 && !"新版本下载失败".equals(host.toast()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("新版本下载失败", host.toast());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            AppTestRunner.BACKEND.offerVersion(was[0], was[1]);
        }
    }
}
