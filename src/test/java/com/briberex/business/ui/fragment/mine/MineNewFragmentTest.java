/*
 * Checks the merchant dashboard fragment against data seeded through the backend's HTTP API. The
 * first test uses the signed-in merchant's token to post a profile setting and four video
 * publishes, then opens the mine tab. It asserts the texts, the video list and the screens that
 * each tap opens. The second test toggles the shop switch and reads is_open back from the backend
 * after each click, with failNext making one setting call fail. The helpers find MineNewFragment
 * among the top activity's fragments and read texts by resource id.
 */
package com.briberex.business.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.R;
import com.briberex.business.TestSupport;
import com.briberex.business.ui.activity.common.PhotoActivity;
import com.briberex.business.ui.activity.mine.VideoPlayActivity;
import com.briberex.business.util.LoginUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class MineNewFragmentTest {

    @Test
    public void dashboardShowsTheShopItsLatestVideosAndItsQrCode() throws Exception {
        String phone = TestSupport.newMerchant("8");
        Host host = TestSupport.signIn(phone);
        // The token comes from the app's own sign-in, so the posts below change the same merchant
        // that the UI then shows.
        String token = LoginUtils.getToken(), files = AppTestRunner.BACKEND.getBaseUrl() + "/files/";
        TestSupport.post("/mch/ucenter/info/setting", new JSONObject().put("avatar", files + "avatar-1.png")
                .put("location", "杭州市西湖区"), token);
        // Four videos are published, but the list is expected to hold only three of them.
        for (int i = 0; i < 4; i++) {
            TestSupport.post("/mch/vod/video/publish", new JSONObject().put("playurl", files + "clip-1.mp4")
                    .put("cover", files + "cover-1.png"), token);
        }
        host.click("home_mine");
        View mine = mine(host);
        // The default shop title is the prefix plus the phone number from index 7 on; for an
        // 11-digit number that is its last four digits.
        assertEquals("小店" + phone.substring(7), text(mine, R.id.title));
        assertEquals("杭州市西湖区", text(mine, R.id.tv_location));
        assertEquals("4", text(mine, R.id.tv_fans));      // the stand-in's four fans
        assertEquals("540.90", text(mine, R.id.tv_all));   // all bills
        assertEquals("287.00", text(mine, R.id.dvr));      // yesterday's bills
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_pay).getVisibility());
        RecyclerView videos = mine.findViewById(R.id.rcVideo);
        assertEquals(3, videos.getAdapter().getItemCount());
        // The tap goes to the first laid-out row, and settle lets the player activity come up
        // before top() is read.
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.settle();
        assertEquals(VideoPlayActivity.class, host.top().getClass());
        // back() returns to the dashboard, so the view held in mine is on screen again for the
        // avatar tap.
        host.back();
        mine.findViewById(R.id.civ).performClick();
        host.settle();
        assertEquals(PhotoActivity.class, host.top().getClass());
        host.back();
        host.click("tv_erweima");
        assertTrue(host.texts().contains("小店" + phone.substring(7)));
        assertNotNull(((ImageView) host.view("iv_dialog_erweima_code")).getDrawable());
    }

    @Test
    public void theSwitchClosesAndOpensTheShopAndAFailedCallPutsItBack() throws Exception {
        Host host = TestSupport.signIn(TestSupport.newMerchant("8"));
        host.click("home_mine");
        CompoundButton open = mine(host).findViewById(R.id.switchbutton);
        // A newly created merchant's shop starts open, so the first click closes it.
        assertTrue(open.isChecked());
        open.performClick();
        host.settle();
        assertEquals("店铺已关闭", host.toast());
        assertEquals("N", isOpen());

        // Only the next call to this path fails. The click after it must show the error toast and
        // put the switch back to unchecked while the server still says N. The third click then
        // goes through.
        AppTestRunner.BACKEND.failNext("/mch/ucenter/info/setting");
        open.performClick();
        host.settle();
        assertEquals("网络错误!", host.toast());
        assertFalse(open.isChecked());
        assertEquals("N", isOpen());

        open.performClick();
        host.settle();
        assertEquals("店铺已开启", host.toast());
        assertEquals("Y", isOpen());
    }

    private static View mine(Host host) {
        for (Fragment f : ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineNewFragment) return f.getView();
        }
        // The message includes host.describe() so that a failure shows what was on screen.
        throw new AssertionError("no MineNewFragment on " + host.describe());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String isOpen() throws Exception {
        // Reads is_open straight from the backend's query endpoint, so the asserts check the
        // server's state and not just the switch.
        return TestSupport.post("/mch/ucenter/info/query", new JSONObject(), LoginUtils.getToken()).getJSONObject("data").getString("is_open");
    }
}
