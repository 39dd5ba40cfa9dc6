/*
 * Checks the unread-count badges on the message tab from end to end. Each push is delivered by
 * building GetTuiIntentService with a UTF-8 JSON payload extra and starting it. The test then
 * opens the tab and reads the badge TextViews. The counters are static fields on MyApplication, so
 * they outlast tab switches, and setting one directly shows up on the next visit.
 */
package com.briberex.business.ui.fragment.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.MyApplication;
import com.briberex.business.TestSupport;
import com.briberex.business.api.jpsh.GetTuiIntentService;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The message tab's badges: the unread counts that pushes raise, read each time the tab shows. */
@RunWith(AppTestRunner.class)
public class MessageFragmentTest {

    @Test
    public void followLikeAndCommentPushesShowAsBadgesCappedAt99() throws Exception {
        // The counters are static and outlive earlier tests in the same process, so they are
        // zeroed before any push; otherwise the badges would start from stale values.
        MyApplication.attentionCount = MyApplication.likeCount = MyApplication.commentCount = 0;
        Host host = TestSupport.signIn(TestSupport.newMerchant("8"));
        // One FAV, two LIKE and one EVAL push give the badge values 1, 2 and 1 read below.
        for (String type : new String[]{"FAV", "LIKE", "LIKE", "EVAL"}) push(type);
        host.click("home_mess");
        assertEquals("1", badge(host, "tv_count1"));
        assertEquals("2", badge(host, "tv_count2"));
        assertEquals("1", badge(host, "tv_count3"));
        // The test leaves the tab and comes back because the badges are read when the tab shows;
        // 150 is over the cap, so the third badge reads 99+.
        host.click("menu_home");
        MyApplication.commentCount = 150;
        host.click("home_mess");
        assertEquals("99+", badge(host, "tv_count3"));
    }

    /** A GeTui pass-through message, as the push stand-in hands it to the app's service. */
    private static void push(String type) {
        String json = "{\"title\":\"消息\",\"message\":\"您有一条新消息\",\"type\":\"" + type + "\"}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetTuiIntentService.class)
                .putExtra("payload", json.getBytes(StandardCharsets.UTF_8));
        Robolectric.buildService(GetTuiIntentService.class, intent).create().startCommand(0, 1);
    }

    private static String badge(Host host, String id) {
        TextView v = (TextView) host.view(id);
        // A hidden badge gives null, so comparing it with a number also fails when the badge is
        // not shown.
        return v.getVisibility() == View.VISIBLE ? v.getText().toString() : null;
    }
}
