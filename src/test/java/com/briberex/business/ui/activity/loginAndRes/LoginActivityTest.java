/*
 * Walks the login screen's ways in: password, SMS code, registration, and password reset. Each
 * test starts with a fresh app through toLogin. Input is fed one fault at a time and the screen's
 * toast is checked after each, so the typing order decides which check is reached. SMS codes are
 * read from the backend by phone. TestSupport.newMerchant returns a phone whose account has the
 * given industry, and the tests read that industry back from LoginUtils after sign-in.
 */
package com.briberex.business.ui.activity.loginAndRes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.TestSupport;
import com.briberex.business.ui.activity.common.MainActivity;
import com.briberex.business.ui.activity.shopinfo.CompleteShopInfoOneActivity;
import com.briberex.business.util.LoginUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Signing in from the login screen the start leads to. */
@RunWith(AppTestRunner.class)
public class LoginActivityTest {

    @Test
    public void passwordLoginChecksItsInputAndOpensTheMainScreen() throws Exception {
        String phone = TestSupport.newMerchant("8");
        Host host = toLogin();
        // Seven digits is too short for a phone number, so the phone check fails before the
        // password is looked at.
        host.type("phone_ed", "1380013");
        host.click("login_bt");
        assertEquals("请输入有效的手机号", host.toast());
        host.type("phone_ed", phone);
        host.click("login_bt");
        assertEquals("密码不能为空!", host.toast());
        host.type("password_ed", "654321");
        host.click("login_bt");
        // A wrong but non-empty password reaches the server, which refuses it, and the screen
        // stays on login.
        assertEquals("账号或密码错误", host.toast());
        assertEquals(LoginActivity.class, host.top().getClass());

        host.type("password_ed", TestSupport.PASSWORD);
        host.click("login_bt");
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals(5, ((BottomNavigationView) host.view("bv_home_navigation")).getMenu().size());
        // The stored user's token and the token LoginUtils hands out must agree after sign-in.
        assertEquals(LoginUtils.getUserInfo().getToken(), LoginUtils.getToken());
        assertEquals("8", LoginUtils.getUserInfo().getIndustry());
    }

    @Test
    public void smsLoginRunsTheCountdownAndWantsAllFourDigits() throws Exception {
        String phone = TestSupport.newMerchant("10");
        Host host = toLogin();
        host.click("quick_login");
        host.type("phone_ed", phone);
        host.click("login_bt");
        assertEquals(VerifyCodeActivity.class, host.top().getClass());
        // Once the code is sent, the countdown shows seconds followed by s, such as 60s.
        assertTrue(((TextView) host.view("countdow")).getText().toString().matches("\\d+s"));
        String code = AppTestRunner.BACKEND.smsCode(phone);
        // Fills edit_01 to edit_03 with the code's first three characters and leaves the fourth
        // box empty, so the incomplete-code toast comes up; the code is taken to be four
        // characters.
        for (int i = 0; i < 3; i++) host.type("edit_0" + (i + 1), code.substring(i, i + 1));
        host.click("tv_login");
        assertEquals("请输入完整验证码！", host.toast());
        host.type("edit_04", code.substring(3));
        host.click("tv_login");
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals("10", LoginUtils.getUserInfo().getIndustry());
    }

    @Test
    public void registeringChecksEachFieldThenSignsTheNewMerchantIn() {
        // A fresh eight-digit tail from nanoTime gives each run a new number: a nanoTime ending in
        // 123456789 gives 13723456789.
        String phone = String.format("137%08d", System.nanoTime() % 100000000);
        Host host = toLogin();
        host.click("registered_account");
        host.type("et_phone", phone);
        host.click("tv_confrimAndLogin");
        assertEquals("验证码不能为空!", host.toast());
        // The code that smsCode reads below is requested here, and the button turns into the
        // countdown.
        host.click("cd_getcode");
        assertTrue(((TextView) host.view("cd_getcode")).getText().toString().matches("\\d+s"));
        host.type("et_code", AppTestRunner.BACKEND.smsCode(phone));
        host.click("tv_confrimAndLogin");
        assertEquals("密码不能为空!", host.toast());
        host.type("et_firstpsd", "abc123");
        // The confirmation differs only in its last character, so the mismatch check fires.
        host.type("et_conformpsd", "abc124");
        host.click("tv_confrimAndLogin");
        assertEquals("两次密码输入不一致!", host.toast());
        host.type("et_conformpsd", "abc123");
        host.click("tv_confrimAndLogin");
        // The just-registered merchant is signed in and sent on to shop completion.
        assertEquals(CompleteShopInfoOneActivity.class, host.top().getClass());
        assertTrue(LoginUtils.isLogin());
    }

    @Test
    public void aResetPasswordWorksAtTheNextLoginAndTheOldOneNoLonger() throws Exception {
        String phone = TestSupport.newMerchant("1");
        Host host = toLogin();
        host.click("forgot_password");
        host.type("et_phone", phone);
        host.click("cd_getcode");
        host.type("et_code", AppTestRunner.BACKEND.smsCode(phone));
        host.type("et_firstpsd", "654321");
        host.type("et_conformpsd", "654321");
        host.click("tv_confrimAndLogin");
        assertEquals(MainActivity.class, host.top().getClass());

        // The login screen is started over the signed-in app; the old password must now be refused
        // and the reset one accepted.
        host.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        host.type("phone_ed", phone);
        host.type("password_ed", TestSupport.PASSWORD);
        host.click("login_bt");
        assertEquals("账号或密码错误", host.toast());
        host.type("password_ed", "654321");
        host.click("login_bt");
        assertEquals(MainActivity.class, host.top().getClass());
    }

    /** A new user's start up to the login screen: agreement, then the guide's last page. */
    static Host toLogin() {
        Host host = new Host();
        host.launch();
        host.tap("同意");
        // Clicks the guide's finish button at once, without swiping, then settles so the login
        // screen is on top.
        host.view("iv_guide_complete").performClick();
        host.settle();
        return host;
    }
}
