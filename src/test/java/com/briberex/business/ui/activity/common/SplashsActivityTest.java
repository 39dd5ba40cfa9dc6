/*
 * Starts the app from the launcher and checks where each kind of user lands: a first run's consent
 * dialog and guide pages, refusal closing every screen, and later starts that skip consent.
 * relaunch finishes screens until Host has none on top and then launches again; other tests share
 * it for the return-after-leaving case. swipeLeft pages the guide the way a drag would.
 */
package com.briberex.business.ui.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.TestSupport;
import com.briberex.business.ui.activity.loginAndRes.LoginActivity;
import com.briberex.business.ui.activity.shopinfo.CompleteShopInfoOneActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The start, from the launcher. */
@RunWith(AppTestRunner.class)
public class SplashsActivityTest {

    @Test
    public void firstRunAsksConsentAndShowsTheGuide_aLaterStartGoesStraightToLogin() {
        Host host = new Host();
        host.launch();
        assertTrue(host.describe(), host.texts().contains("用户协议和隐私政策"));
        host.tap("同意");
        assertEquals(GuideActivity.class, host.top().getClass());
        ViewPager pager = (ViewPager) host.view("vp_guide_pager");
        // Starts at 1 because the guide opens on its first page: a guide of n pages needs n-1
        // swipes to reach the last page, where the button is tapped.
        for (int page = 1; page < pager.getAdapter().getCount(); page++) {
            swipeLeft(pager);
            host.settle();
        }
        host.tap("立即体验");
        assertEquals(LoginActivity.class, host.top().getClass());

        relaunch(host);
        // Consent is remembered from the first run, so no dialog appears on this start.
        assertNull(host.dialog());
        assertEquals(LoginActivity.class, host.top().getClass());
    }

    @Test
    public void disagreeingClosesTheApp() {
        Host host = new Host();
        host.launch();
        host.tap("不同意");
        assertNull(host.top());
    }

    @Test
    public void aLaterStartOfAMerchantWithoutIndustryReturnsToShopCompletion() throws Exception {
        // An empty industry makes a merchant whose shop is not complete, and sign-in leaves that
        // merchant on the completion screen.
        Host host = TestSupport.signIn(TestSupport.newMerchant(""));
        assertEquals(CompleteShopInfoOneActivity.class, host.top().getClass());
        relaunch(host);
        assertEquals(CompleteShopInfoOneActivity.class, host.top().getClass());
    }

    /** A person's swipe to the next page: a drag over most of the width, then the screen's frames let the pager settle. */
    private static void swipeLeft(ViewPager pager) {
        pager.beginFakeDrag();
        // The negative offset drags the content left by 60% of the width, beyond half a page, so
        // on release the pager moves to the next page.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        Canvas frame = new Canvas(Bitmap.createBitmap(pager.getWidth(), pager.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms give about a second of looper time; drawing each frame is what
        // advances the pager's scroll animation, which ViewPager runs from draw.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.getRootView().draw(frame);
        }
    }

    /** Leaves the app (every screen finished), then starts it again from the launcher. */
    static void relaunch(Host host) {
        // Each finish is settled before top is read again, so the screen beneath becomes the top;
        // the loop ends only when Host reports no screen.
        while (host.top() != null) {
            host.top().finish();
            host.settle();
        }
        host.launch();
    }
}
