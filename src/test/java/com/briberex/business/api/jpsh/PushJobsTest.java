/*
 * Feeds GeTui pass-through payloads to GetTuiIntentService and follows what comes out: whether a
 * notification is raised, whether an alert player is made, and which activity the notification's
 * tap starts. The tap is checked in three host states: the app in front, the app behind another
 * app, and no process of the app left. push() builds the service with a JSON payload in its
 * intent, and latest() picks the newest notification. tap() fires that notification's
 * PendingIntent and drains the main looper, so the receiver runs before anything is checked.
 */
package com.briberex.business.api.jpsh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.MyApplication;
import com.briberex.business.TestSupport;
import com.briberex.business.ui.activity.common.MainActivity;
import com.briberex.business.ui.activity.common.SplashsActivity;
import com.briberex.business.ui.activity.message.CommentListActivity;
import com.briberex.business.ui.activity.message.FansListActivity;
import com.briberex.business.ui.activity.order.BackGoodsActviity;
import com.briberex.business.ui.activity.order.FoodAndHouseOrderActivity;
import com.briberex.business.ui.activity.order.OrderDetailHanderActviity;
import com.briberex.business.ui.activity.order.WriteGoodsActviity;
import com.briberex.business.ui.activity.verity.VerityHandleActivity;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** A GeTui pass-through message raises a notification; its tap opens the screen for its type. */
@RunWith(AppTestRunner.class)
public class PushJobsTest {

    @Before
    public void setUp() {
        // the host's media service knows the alert sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // These are static counters on MyApplication, zeroed so that the sum checked at the end of
        // the first test counts only that test's own pushes.
        MyApplication.attentionCount = MyApplication.likeCount = MyApplication.commentCount = 0;
    }

    @Test
    public void eachTypeOpensItsScreenAndOnlyANewOrderRings() throws Exception {
        TestSupport.signIn(TestSupport.newMerchant("8"));
        foreground(true);
        // Each row holds the push type, the status, the activity the tap must open, and the
        // expected flag extra, which is null where none is set.
        Object[][] cases = {{"AUDIT", "", VerityHandleActivity.class, null}, {"ORDER", "2", WriteGoodsActviity.class, null},
                {"ORDER", "5", BackGoodsActviity.class, null}, {"ORDER", "3", OrderDetailHanderActviity.class, null},
                {"EVAL", "", CommentListActivity.class, null}, {"FAV", "", FansListActivity.class, "fans"},
                {"LIKE", "", FansListActivity.class, "zan"}};
        for (Object[] c : cases) {
            GetTuiIntentService service = push((String) c[0], (String) c[1], "N1", "标题");
            // Only an ORDER push with status 2 leaves a media player on the service; every other
            // row must leave that field null.
            assertEquals(c[0] + "/" + c[1], "ORDER/2".equals(c[0] + "/" + c[1]), player(service) != null);
            tap(latest(), null);
            // With the app in the foreground, the next started activity is the target screen
            // itself, with no splash before it.
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(((Class<?>) c[2]).getName(), opened.getComponent().getClassName());
            assertEquals(c[3], opened.getStringExtra("flag"));
            if (c[0].equals("ORDER")) assertEquals("N1", opened.getStringExtra("orderNo"));
        }
        // each comment, follow and like push raised its count; opening its screen cleared it
        assertEquals(0, MyApplication.attentionCount + MyApplication.likeCount + MyApplication.commentCount);
    }

    @Test
    public void pushWithoutTitleOrMessageIsDropped() throws Exception {
        // An empty title, or a missing message, stops the push before any notification is raised
        // or any count changes. org.json's put with a null value drops the key, so the second
        // payload has no message at all.
        push("FAV", "", "", "", "有人关注了你");
        push("FAV", "", "", "新粉丝", null);
        assertEquals(0, notifications().getAllNotifications().size());
        assertEquals(0, MyApplication.attentionCount);
    }

    @Test
    public void tapWhileInTheBackgroundPutsTheMainScreenUnderneath() throws Exception {
        Host host = TestSupport.signIn(TestSupport.newMerchant("10"));
        // Another app's screen is on top of the task list, which is the background case for the
        // push.
        foreground(false);
        GetTuiIntentService alert = push("ORDER", "2", "2024080200001", "新订单");
        MediaPlayer ring = player(alert);
        alert.onDestroy(); // the service stops itself once the message is handled; the ring plays on
        assertTrue(ring.isPlaying());
        Notification shown = latest();
        assertEquals("新订单", shown.extras.getString(Notification.EXTRA_TITLE));
        tap(shown, host); // startActivities stacks its list: the order's screen above a new main screen
        // In the foreground an ORDER/2 push opens WriteGoodsActviity, but in the background the
        // same type and status end on FoodAndHouseOrderActivity, which shows the pushed order
        // number.
        assertEquals(FoodAndHouseOrderActivity.class, host.top().getClass());
        assertTrue(host.describe(), host.texts().contains("订单编号：2024080200001"));
        host.back();
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void tapAfterTheAppDiedGoesThroughTheSplashToTheScreen() throws Exception {
        Host first = TestSupport.signIn(TestSupport.newMerchant("8"));
        first.back(); // back twice leaves the app: no screen of it is left
        first.back();
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // An empty process list, with no screen of the app left, is the state in which the tap
        // must pass through the splash.
        shadowOf(am).setProcesses(Collections.emptyList());
        push("LIKE", "", "V1", "点赞");
        tap(latest(), null);
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashsActivity.class.getName(), launch.getComponent().getClassName());
        Host host = new Host();
        // getNextStartedActivity only records the intent, so the splash is started by hand in a
        // new host; from there the app must carry on to the like list.
        host.start(launch);
        assertEquals(FansListActivity.class, host.top().getClass());
        assertTrue(host.describe(), host.texts().contains("赞了你"));
    }

    private static GetTuiIntentService push(String type, String status, String objId, String title) throws Exception {
        return push(type, status, objId, title, "您有一条新消息");
    }

    private static GetTuiIntentService push(String type, String status, String objId, String title, String message) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String json = new JSONObject().put("title", title).put("message", message).put("type", type)
                .put("status", status).put("obj_id", objId).toString();
        Intent intent = new Intent(app, GetTuiIntentService.class).putExtra("payload", json.getBytes(StandardCharsets.UTF_8));
        // Runs onCreate, then onStartCommand with flags 0 and start id 1, and returns the live
        // service so callers can read its player or destroy it.
        return Robolectric.buildService(GetTuiIntentService.class, intent).create().startCommand(0, 1).get();
    }

    private static MediaPlayer player(GetTuiIntentService service) {
        // Reads the service's private mediaPlayer field, which the first test expects to be
        // non-null only for a new order.
        return ReflectionHelpers.getField(service, "mediaPlayer");
    }

    private static org.robolectric.shadows.ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static Notification latest() {
        List<Notification> all = notifications().getAllNotifications();
        assertFalse("no notification", all.isEmpty());
        // The manager keeps every notification raised in the test, so the last one is the one just
        // pushed.
        return all.get(all.size() - 1);
    }

    /** Taps the notification: its PendingIntent's broadcast reaches NotificationReceiver. */
    private static void tap(Notification n, Host host) throws Exception {
        n.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        // Only a host that already has screens is settled; the foreground case and the no-process
        // case check the started intent instead.
        if (host != null) host.settle();
    }

    /** The host's task list: this app's screen on top (foreground) or another app's. */
    private static void foreground(boolean app) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // The top activity's package is this app's own for the foreground and an unrelated one
        // otherwise; the class name Top is arbitrary.
        task.topActivity = new ComponentName(app ? RuntimeEnvironment.getApplication().getPackageName() : "com.other", "Top");
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }
}
