/*
 * Walks merchant verification through choosing a type and tag, then the licence and ID step, the
 * shop step, the bank account step and the admin contact step. Each check is shown by its toast
 * before the input is corrected. Images and location come from the helpers in
 * CompleteShopInfoJobsTest. route opens VerityHandleActivity and returns the screen it leads to,
 * so the router can be checked against review states the backend is given through
 * reviewApplication. The last test shows that a fee payment without the WeChat client leaves
 * apply_state "N".
 */
package com.briberex.business.ui.activity.verity;

import static com.briberex.business.ui.activity.shopinfo.CompleteShopInfoJobsTest.pick;
import static com.briberex.business.ui.activity.shopinfo.CompleteShopInfoJobsTest.locateAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.TestSupport;
import com.briberex.business.util.LoginUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class VerityJobsTest {
    /** The whole application, each check told on the way; the stand-in then holds it as waiting. */
    @Test
    public void applyForVerificationEndsWaitingForTheReview() throws Exception {
        Host host = TestSupport.signIn(TestSupport.newMerchant("8"));
        // A merchant that has not applied is routed to the type choice.
        assertEquals(ChoseTypeActivity.class, route(host));
        host.click("tv_persion");
        host.click("rl_close");
        next(host, "tv_verity", "请选择标签");
        host.tap("女装");
        host.click("tv_verity");
        next(host, "bt_next", "请上传营业执照");
        pick(host, "fl_pic");
        host.type("et_shopnames", "示例服装店");
        host.type("et_regcode", "91330100MA2ABCDE1X");
        host.type("et_legal_person", "张三");
        pick(host, "fl_uploadfront");
        pick(host, "fl_backcard");
        host.type("et_frname", "张三");
        // A 14-digit ID number is refused; the 18-digit one typed next passes.
        host.type("et_fridcard", "11010119900307");
        next(host, "bt_next", "请输入有效身份证号码！");
        host.type("et_fridcard", "110101199003071234");
        host.click("tv_starttime");
        host.tap("确定");
        host.click("tv_endtime");
        // Picks the long-term option instead of an end date.
        host.tap("长期有效");
        pick(host, "fl_shopenv1");
        pick(host, "fl_shopenv2");
        host.type("et_shopname", "示例服装店");
        locateAt(31.2400, 121.4903);
        host.click("et_shoplocation");
        host.tap("外滩");
        host.click("bt_next");

        host.click("et_name");
        host.tap("招商银行");
        host.type("et_account", "6225880137654320");
        host.type("et_user_name", "张三");
        host.click("et_code");
        host.tap("确认");
        host.click("et_bank");
        host.type("et_word", "招商");
        // Lets the bank-branch search for "招商" finish before its result row is tapped.
        host.settle();
        host.tap("招商银行示例市中心支行");
        // The two account numbers differ only in their last digit; the first is refused with
        // "请输入有效银行卡！".
        next(host, "bt_next", "请输入有效银行卡！");
        host.type("et_account", "6225880137654324");
        host.click("bt_next");

        host.type("et_admname", "张三");
        host.type("et_admIdcard", "110101199003071234");
        host.type("et_admchat", "zhangsan");
        // The phone (seven digits) and the email (no domain suffix) are both wrong, and the phone
        // is reported first; the email is reported once the phone is fixed.
        host.type("et_admPhone", "1380000");
        host.type("et_admEmail", "zhangsan@example");
        next(host, "bt_next", "请输入有效手机号！");
        host.type("et_admPhone", "13800000001");
        next(host, "bt_next", "请输入有效的邮箱号！");
        host.type("et_admEmail", "zhangsan@example.com");
        host.click("bt_next");

        assertEquals(WaitForCheckActvivity.class, host.top().getClass());
        // A completed application is held by the backend as "I", and the router then leads to the
        // waiting screen.
        assertEquals("I", TestSupport.post("/mch/wxpay/mechat/query", new JSONObject(), LoginUtils.getToken())
                .getJSONObject("data").getString("apply_state"));
        assertEquals(WaitForCheckActvivity.class, route(host));
    }

    /** The admin step with no record saved before it: what is typed there is what is sent. */
    @Test
    public void theAdminStepWithNothingSavedSendsWhatIsTyped() throws Exception {
        Host host = TestSupport.signIn(TestSupport.newMerchant("8"));
        // Opens the admin step directly, with no earlier step saved, so only the fields typed here
        // are sent.
        host.start(new Intent(RuntimeEnvironment.getApplication(), VerityStepOneActvivity.class));
        host.type("et_admname", "张三");
        host.type("et_admIdcard", "110101199003071234");
        host.type("et_admchat", "zhangsan");
        host.type("et_admPhone", "13800000001");
        host.type("et_admEmail", "zhangsan@example.com");
        host.click("bt_next");
        assertEquals(WaitForCheckActvivity.class, host.top().getClass());
    }

    /** The status router follows the review's outcome in the stand-in; a refusal shows its reason and re-applies. */
    @Test
    public void statusPagesFollowTheReview() throws Exception {
        String phone = TestSupport.newMerchant("8");
        Host host = TestSupport.signIn(phone);
        // State "I" with a QR image URL leads to the result screen showing that code.
        AppTestRunner.BACKEND.reviewApplication(phone, "I", "待签约", AppTestRunner.BACKEND.getBaseUrl() + "/files/cover-1.png");
        assertEquals(CheckResultActivity.class, route(host));
        // Long-pressing the code tries to save it; under the test runtime it answers with the
        // storage toast.
        host.view("iv_erweima").performLongClick();
        assertEquals("sdcard未使用", host.toast());
        AppTestRunner.BACKEND.reviewApplication(phone, "Y", "", "");
        assertEquals(VeritySuccessActivity.class, route(host));
        AppTestRunner.BACKEND.reviewApplication(phone, "F", "营业执照照片不清晰", "");
        assertEquals(CheckFailActvivity.class, route(host));
        // The refusal reason is shown numbered, and describe() prints the screen if it is missing.
        assertTrue(host.describe(), host.texts().contains("1.营业执照照片不清晰"));
        // Handling the refusal starts a new application from the type choice.
        host.click("bt_handle");
        assertEquals(ChoseTypeActivity.class, host.top().getClass());
    }

    /** The fee's order is made and WeChat asked; without WeChat the shop stays unverified. */
    @Test
    public void payTheFeeWithoutWechatStaysUnpaid() throws Exception {
        Host host = TestSupport.signIn(TestSupport.newMerchant("8"));
        host.tap("我的");
        host.click("tv_verity_shop");
        assertEquals(PayVerityActvivity.class, host.top().getClass());
        // Without the WeChat client the pay button only toasts, and the screen stays open.
        next(host, "bt_pay", "未安装微信客户端!");
        assertEquals(PayVerityActvivity.class, host.top().getClass());
        assertEquals("N", TestSupport.post("/mch/wxpay/mechat/query", new JSONObject(), LoginUtils.getToken())
                .getJSONObject("data").getString("apply_state"));
    }

    /** Opens the status router as the review push does; returns the screen it leads to. */
    private static Class<?> route(Host host) {
        // Starts from the current top activity, so route can be called at any point in a test.
        host.start(new Intent(host.top(), VerityHandleActivity.class));
        return host.top().getClass();
    }

    private static void next(Host host, String button, String toast) {
        host.click(button);
        assertEquals(toast, host.toast());
    }
}
