/*
 * Follows the blue-V application form from the mine tab. Each press of bt_button is expected to
 * stop at the first missing or invalid entry, in this order: agreement, licence photo, the two ID
 * photos, the text fields, phone, email, and finally payment. pick comes from the shop completion
 * tests and is given the view id of the upload slot to fill. The test ends by asking the backend
 * whether blueV is still N.
 */
package com.briberex.business.ui.activity.mine;

import static com.briberex.business.ui.activity.shopinfo.CompleteShopInfoJobsTest.pick;
import static org.junit.Assert.assertEquals;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.TestSupport;
import com.briberex.business.util.LoginUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class LanVerityActivityTest {
    /** One tap opens the form once; an enterprise's application is checked, sent, and WeChat asked: it stays unpaid. */
    @Test
    public void blueVApplicationIsSentAndStaysUnpaid() throws Exception {
        Host host = TestSupport.signIn(TestSupport.newMerchant("8"));
        host.tap("我的");
        host.click("tv_lanv");
        host.click("bt_vertity");
        assertEquals(LanVerityUploadActivity.class, host.top().getClass());
        // Back from the form must return to the intro screen, not to a second copy of the form.
        host.back();
        assertEquals(LanVerityActivity.class, host.top().getClass());
        host.click("bt_vertity");
        next(host, "请同意我们的协议!");
        host.click("cb_box");
        next(host, "请上传企业营业执照");
        pick(host, "fllayout");
        next(host, "请上传法人代表身份证头像面");
        pick(host, "ic_head");
        next(host, "请上传法人代表身份证国徽面");
        pick(host, "ic_fornt");
        next(host, "请输入完整信息");
        host.type("etName", "示例服装有限公司");
        host.type("et_yunyinname", "李四");
        // 0571888 is not a mobile number, so the form stops at the phone check while every other
        // field is valid.
        host.type("et_phone", "0571888");
        host.type("et_email", "lisi@example.com");
        next(host, "请输入有效手机号!");
        host.type("et_phone", "13800000002");
        host.type("et_email", "lisi");
        next(host, "请输入有效的邮箱号！");
        host.type("et_email", "lisi@example.com");
        // With every entry valid, the next step is payment, which fails here with this toast, so
        // the form stays open.
        next(host, "未安装微信客户端!");
        assertEquals(LanVerityUploadActivity.class, host.top().getClass());
        assertEquals("N", TestSupport.post("/mch/ucenter/info/query", new JSONObject(), LoginUtils.getToken())
                .getJSONObject("data").getString("blueV"));
    }

    /**
     * Presses the form's submit button and expects exactly this toast.
     */
    private static void next(Host host, String toast) {
        host.click("bt_button");
        assertEquals(toast, host.toast());
    }
}
