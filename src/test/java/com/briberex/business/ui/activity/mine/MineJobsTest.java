/*
 * Exercises the mine tab's screens for a freshly signed-in merchant: wallet and withdrawals,
 * income lists, new fans, notification switches, update check, logout, rights pages, feedback,
 * account and cache. Most tests start through mine. State is read from the screen with text and
 * switches, or from the backend with TestSupport.post and the current token, so each test checks
 * that screen and server agree. The update test changes the backend's offered version and restores
 * it in finally.
 */
package com.briberex.business.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.TestSupport;
import com.briberex.business.ui.activity.loginAndRes.LoginActivity;
import com.briberex.business.util.LoginUtils;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Wallet, income, new fans, notifications, update, log out and the other settings. */
@RunWith(AppTestRunner.class)
public class MineJobsTest {

    @Test
    public void withdrawalsToTheMerchantsCheckedCardReachTheServerUpToWhatIsLeft() throws Exception {
        Host host = mine(TestSupport.newMerchant("8"));
        host.click("tv_wallet");
        host.click("ll_cash");
        host.click("bt_commit");
        // With no card bound, the withdrawal screen refuses before any amount is checked.
        assertEquals("请先绑定银行卡", host.toast());
        host.back();
        host.click("ll_bankcard");
        host.type("et_user_name", "王小明");
        host.type("et_account", "6214830000001235");
        host.click("bt_commit");
        assertEquals("请输入有效银行卡！", host.toast());
        // Only the last digit differs from the refused number, and this one passes the card check.
        host.type("et_account", "6214830000001239");
        search(host, "tv_bank", "招商", "招商银行示例市分行");
        search(host, "tv_region", "上海", "上海市");
        host.click("bt_commit");
        assertEquals("保存成功", host.toast());

        host.click("ll_cash");
        // The withdrawal screen shows the chosen bank and the card's last four digits.
        assertEquals("招商银行示例市分行 尾号1239", text(host, "tv_bank"));
        // the paid orders of the stand-in's industry 8 come to 1819.80
        assertEquals("可提现金额 1819.80元", text(host, "tv_balance"));
        host.type("et_money", "99999");
        host.click("bt_commit");
        assertEquals("提现金额不能大于可提现金额", host.toast());
        // Makes two withdrawals, each returning to the wallet and reopening the form: 1819.80 - 10
        // - 20.50 = 1789.30, the balance checked after the loop.
        for (String amount : new String[]{"10", "20.5"}) {
            host.type("et_money", amount);
            host.click("bt_commit");
            assertEquals("提现申请已提交", host.toast());
            assertEquals(MyWalletActivity.class, host.top().getClass());
            host.click("ll_cash");
        }
        assertEquals("可提现金额 1789.30元", text(host, "tv_balance"));
        // 1000 withdrawn meanwhile on another phone: the stand-in refuses what this screen still offers
        TestSupport.post("/mch/user/cash/apply", new JSONObject().put("amount", "1000").put("account_name", "王小明")
                .put("account_number", "6214830000001239"), LoginUtils.getToken());
        // The server now holds 1789.30 - 1000 = 789.30, while this screen still offers 1789.30, so
        // 1000 passes the screen's own check and only the server refuses it.
        host.type("et_money", "1000");
        host.click("bt_commit");
        assertEquals("提现金额超过可提现余额", host.toast());
        host.back();
        host.click("ll_incomelist");
        // Eight rows in the income list, including both card withdrawals by bank and amount.
        assertEquals(8, ((RecyclerView) host.view("rc_content")).getAdapter().getItemCount());
        assertTrue(host.texts().containsAll(Arrays.asList("招商银行示例市分行 尾号1239", "微信支付提现", "-10.00", "-20.50")));

        // another merchant signing in on this phone is offered no card
        host.back();
        host.back();
        // The two backs return from the income list and the wallet to the mine tab, where settings
        // opens for logout.
        host.click("iv_sett");
        host.click("tv_loginout");
        host.tap("确定");
        host.type("phone_ed", TestSupport.newMerchant("8"));
        host.type("password_ed", TestSupport.PASSWORD);
        host.click("login_bt");
        host.click("home_mine");
        host.click("tv_wallet");
        host.click("ll_cash");
        // The card belongs to the first account, so the second merchant's form shows no bank.
        assertEquals("", text(host, "tv_bank"));
        host.click("bt_commit");
        assertEquals("请先绑定银行卡", host.toast());
    }

    @Test
    public void incomeDetailsListEveryBill() throws Exception {
        Host host = mine(TestSupport.newMerchant("8"));
        host.click("card2");
        assertEquals(5, ((RecyclerView) host.view("rc_content")).getAdapter().getItemCount());
        assertTrue(host.texts().containsAll(Arrays.asList("微信支付订单收入-", "128.00", "199.00")));
    }

    @Test
    public void todaysNewFansAreListedWithTheCounts() throws Exception {
        Host host = mine(TestSupport.newMerchant("8"));
        host.click("rl_ewm");
        assertTrue(host.texts().containsAll(Arrays.asList("+2", "4", "小王", "阿花")));
    }

    @Test
    public void notificationSwitchesAreReadAndSavedOnLeaving() throws Exception {
        Host host = mine(TestSupport.newMerchant("8"));
        host.click("iv_sett");
        host.click("tv_notify");
        // Switches read as Y or N in the order sb1, sb2, sb3.
        assertEquals("YYY", switches(host));
        host.click("sb2");                 // one off: the master stays on
        assertEquals("已开启", text(host, "tv_change"));
        host.click("tv_change");           // the master off turns all off
        assertEquals("NNN", switches(host));
        host.click("sb1");                 // any one on turns the master on
        assertEquals("已开启", text(host, "tv_change"));
        host.back();
        // Leaving the screen saves the settings. The saved status comes first, then the three
        // per-kind settings: Y followed by the YNN left on screen.
        JSONObject saved = TestSupport.post("/mch/ucenter/notifyset/query", new JSONObject(), LoginUtils.getToken()).getJSONObject("data");
        assertEquals("YYNN", saved.getString("status") + saved.getString("like_sts") + saved.getString("cmnt_sts") + saved.getString("follow_user"));
        // On reopening, the screen reads back what was saved.
        host.click("tv_notify");
        assertEquals("YNN", switches(host));
    }

    @Test
    public void checkForUpdateSaysCurrentOrOffersTheNewVersion() throws Exception {
        Host host = mine(TestSupport.newMerchant("8"));
        host.click("iv_sett");
        host.click("rl_check");
        assertEquals("已经是最新版本!", host.toast());
        host.back();
        // offerVersion returns the previous version and URL, and the old offer is put back right
        // after settings opens.
        String[] was = AppTestRunner.BACKEND.offerVersion("9.9.9", AppTestRunner.BACKEND.getBaseUrl() + "/files/app.apk");
        try {
            host.click("iv_sett");
        } finally {
            AppTestRunner.BACKEND.offerVersion(was[0], was[1]);
        }
        // The offer was withdrawn before rl_check is clicked, so the indicator and the dialog
        // depend on what settings fetched when it opened.
        assertEquals(View.VISIBLE, host.view("tv_state").getVisibility());
        host.click("rl_check");
        assertNotNull(host.dialog());
        assertTrue(host.texts().contains("9.9.9"));
    }

    @Test
    public void logOutReturnsToLoginAndTheNextStartAsksToLogIn() throws Exception {
        Host host = mine(TestSupport.newMerchant("8"));
        host.click("iv_sett");
        host.click("tv_loginout");
        host.tap("确定");
        assertEquals("退出登录成功", host.toast());
        assertEquals(LoginActivity.class, host.top().getClass());
        // A separate Host started from the launcher sees the logged-out state and lands on login.
        Host next = new Host();
        next.launch();
        assertEquals(LoginActivity.class, next.top().getClass());
    }

    @Test
    public void rightsPagesFeedbackAboutAccountAndClearCache() throws Exception {
        String phone = TestSupport.newMerchant("8");
        Host host = mine(phone);
        // Flat pairs of the view to click and a title its page must show, so the loop steps by
        // two.
        String[] rights = {"tv_power1", "广告权限", "tv_power2", "视频权限", "tv_power3", "直播权限", "tv_power4", "投放权限"};
        for (int i = 0; i < rights.length; i += 2) {
            host.click(rights[i]);
            assertTrue(host.describe(), host.texts().contains(rights[i + 1]));
            host.back();
        }
        host.click("iv_sett");
        host.click("tv_adv");
        host.click("bt_commit");
        assertEquals("请输入反馈内容", host.toast());
        // The category is picked before typing; the backend stores it as question and the text as
        // opinion.
        host.tap("问题反馈");
        host.type("et_content", "希望增加导出账单");
        host.click("bt_commit");
        assertEquals(SettingActivity.class, host.top().getClass());
        // feedback returns this phone's stored entries as a JSON array string, and the first entry
        // is this test's.
        JSONObject sent = new JSONArray(AppTestRunner.BACKEND.feedback(phone)).getJSONObject(0);
        assertEquals("问题反馈 希望增加导出账单", sent.getString("question") + " " + sent.getString("opinion"));
        host.click("tv_about");
        assertTrue(host.texts().contains("当前版本 v1.0.0"));
        host.back();
        host.click("tv_account");
        // The default shop name is 小店 followed by the phone from its eighth character on.
        assertTrue(host.texts().containsAll(Arrays.asList("小店" + phone.substring(7), "未认证")));
        host.back();
        host.click("tv_clear");
        assertEquals("清理完成", host.toast());
    }

    private static Host mine(String phone) {
        Host host = TestSupport.signIn(phone);
        host.click("home_mine");
        return host;
    }

    /**
     * Opens the search screen for field, types word, settles so the results load, taps choice, and
     * expects the field to show that choice afterwards.
     */
    private static void search(Host host, String field, String word, String choice) {
        host.click(field);
        host.type("et_word", word);
        host.settle();
        host.tap(choice);
        assertEquals(choice, text(host, field));
    }

    private static String text(Host host, String id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    /**
     * Y or N for each of sb1, sb2 and sb3 in order; for example, YNN when only sb1 is checked.
     */
    private static String switches(Host host) {
        StringBuilder s = new StringBuilder();
        for (String id : new String[]{"sb1", "sb2", "sb3"}) s.append(((CompoundButton) host.view(id)).isChecked() ? "Y" : "N");
        return s.toString();
    }
}
