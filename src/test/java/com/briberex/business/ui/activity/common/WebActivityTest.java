/*
 * Opens each legal page from settings, and the agreement from the login screen, then checks the
 * URL WebActivity loaded for it. Every page is expected under the same base with one name per
 * link. loaded first checks that WebActivity is on top, then reads the URL back from the
 * Robolectric shadow of the page's WebView.
 */
package com.briberex.business.ui.activity.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.TestSupport;
import com.briberex.business.ui.activity.loginAndRes.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The agreement, privacy policy and rules open in WebActivity. */
@RunWith(AppTestRunner.class)
public class WebActivityTest {

    @Test
    public void theLoginScreenAndTheSettingsOpenEachPage() throws Exception {
        Host host = TestSupport.signIn(TestSupport.newMerchant("1"));
        host.click("home_mine");
        host.click("iv_sett");
        // Pairs of the settings view to click and the page name expected in the URL.
        String[][] links = {{"tv_user", "agreement"}, {"tv_zhengce", "privacy"}, {"tv_shequ", "convention"}, {"tv_gongyue", "exemption"}};
        for (String[] link : links) {
            host.click(link[0]);
            assertEquals("http://files.example/protocol/" + link[1] + ".html", loaded(host));
            host.back();
        }

        // The login screen is started directly over the signed-in screens; its agreement link must
        // open the same agreement page as settings.
        host.start(new Intent(host.top(), LoginActivity.class));
        host.click("quick_login");
        host.click("tv_law");
        assertEquals("http://files.example/protocol/agreement.html", loaded(host));
    }

    private static String loaded(Host host) {
        assertEquals(WebActivity.class, host.top().getClass());
        // The shadow records the last URL handed to the WebView, so no page has to render for this
        // check.
        return shadowOf((WebView) host.view("wv_web_view")).getLastLoadedUrl();
    }
}
