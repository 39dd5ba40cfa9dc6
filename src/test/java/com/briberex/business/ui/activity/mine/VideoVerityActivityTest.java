/*
 * Checks that the live-stream certification page follows the shop's review state. For a new
 * merchant it shows "未认证", and its two entries lead to the fee payment and to LanVerityActivity.
 * After the backend records a refused review, the page shows "审核失败" and the shop entry leads to
 * the failure screen instead.
 */
package com.briberex.business.ui.activity.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.TestSupport;
import com.briberex.business.ui.activity.verity.CheckFailActvivity;
import com.briberex.business.ui.activity.verity.PayVerityActvivity;
import com.briberex.business.ui.activity.verity.VerityHandleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class VideoVerityActivityTest {

    /** The live-stream certification page shows the shop's state and leads to its next step. */
    @Test
    public void routesByTheShopState() throws Exception {
        String phone = TestSupport.newMerchant("8");
        Host host = TestSupport.signIn(phone);
        host.tap("我的");
        host.click("tv_video");
        assertEquals("未认证", ((TextView) host.view("tv_state_shop")).getText().toString());
        host.click("tv_verity_shop");
        assertEquals(PayVerityActvivity.class, host.top().getClass());
        host.back();
        host.click("tv_verity_lanv");
        assertEquals(LanVerityActivity.class, host.top().getClass());
        host.back();
        // The second back leaves the certification page as well, so it is built again later and
        // reads the new state.
        host.back();

        // Records the application as refused ("F") with a reason, the state the page must show
        // next.
        AppTestRunner.BACKEND.reviewApplication(phone, "F", "照片不清晰", "");
        // Passes through the status router before the page is reopened, the same way the review
        // push opens it.
        host.start(new Intent(host.top(), VerityHandleActivity.class));
        host.back();
        host.click("tv_video");
        assertEquals("审核失败", ((TextView) host.view("tv_state_shop")).getText().toString());
        host.click("tv_verity_shop");
        assertEquals(CheckFailActvivity.class, host.top().getClass());
    }
}
