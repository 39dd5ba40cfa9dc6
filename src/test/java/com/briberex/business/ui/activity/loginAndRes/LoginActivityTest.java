package com.briberex.business.ui.activity.loginAndRes;

import static org.junit.Assert.assertEquals;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.TestSupport;
import com.briberex.business.ui.activity.common.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class LoginActivityTest {

    @Test
    public void passwordLoginOpensTheMainScreen() throws Exception {
        String phone = TestSupport.newMerchant("8");
        Host host = TestSupport.signIn(phone);
        System.out.println(host.describe());
        assertEquals(MainActivity.class, host.top().getClass());
    }
}
