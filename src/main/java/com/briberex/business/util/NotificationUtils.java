/*
 * Posts high-priority notifications that open a PendingIntent when tapped, all on one channel. The
 * channel is created before every post, so it exists on Android 8.0 and later whichever call comes
 * first. The notification ID comes from the clock.
 */
package com.briberex.business.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.briberex.business.R;

/**
 * Posts the push notifications (new orders, comments, fans, likes) on one channel.
 */
public class NotificationUtils extends ContextWrapper {

    public static final String CHANNEL_ID = "merchant_push";
    private static final String CHANNEL_NAME = "消息通知";

    private final NotificationManager manager;

    public NotificationUtils(Context base) {
        super(base);
        // Looked up once through this wrapper's base context and reused for channel creation and
        // posting.
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Creating a channel again with the same ID adds no second channel. Below Android 8.0 nothing
     * is created, and setPriority sets the importance instead.
     */
    private void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Shows a notification that fires the intent when tapped and disappears then. Each call posts
     * a new notification.
     */
    public void sendNotificationWithPending(String title, String content, PendingIntent intent) {
        createChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.push_small)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        // The remainder lies between 0 and Integer.MAX_VALUE - 1, so the cast to int keeps the ID
        // non-negative. Two calls in the same millisecond share an ID, and the later one replaces
        // the earlier.
        manager.notify((int) (System.currentTimeMillis() % Integer.MAX_VALUE), builder.build());
    }
}
