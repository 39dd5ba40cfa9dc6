/*
 * Receives GeTui pass-through payloads, parses each into a GeTuiPushBean and posts a system
 * notification whose tap broadcasts the message's obj_id, type and status to NotificationReceiver.
 * Order messages with status "2" also play a bundled sound through a MediaPlayer that is built
 * lazily, kept in a field and released in onDestroy. Evaluation, favourite and like messages bump
 * shared counters on MyApplication, which NotificationReceiver resets when the matching
 * notification is tapped. The other SDK callbacks do nothing.
 */
package com.briberex.business.api.jpsh;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.briberex.business.MyApplication;
import com.briberex.business.R;
import com.briberex.business.api.data.GeTuiPushBean;
import com.briberex.business.util.JsonUtils;
import com.briberex.business.util.NotificationUtils;

import java.io.IOException;

import org.json.JSONObject;

/**
 * 个推推送消息接收
 */
public class GetTuiIntentService extends GTIntentService {

    private MediaPlayer mediaPlayer;
    private static final float BEEP_VOLUME = 9.10f;

    /**
     * The player is built only while the field is null; an IOException during loading or preparing
     * closes the descriptor, releases the player and leaves the field null, which is why the
     * caller checks for null before start.
     */
    private void initBeepSound() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.luyin01);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                try {
                    file.close();
                } catch (IOException ignored) {
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    /**
     * 播放完成的回调，回到开头
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        // Rewinding to the start keeps the prepared player ready, so the next order message in the
        // same service instance can call start again without preparing it again.
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    public GetTuiIntentService() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A sound still playing is released once it ends, as the service stops after each message.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            } else {
                mediaPlayer.release();
            }
            mediaPlayer = null;
        }
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    /**
     * The handler is bound to the main looper, so runnables posted by dealNotifyMessage run on the
     * UI thread whatever thread delivers the SDK callback.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        // The payload bytes are decoded with the platform default charset before being parsed as
        // JSON into the bean.
        String json = new String(payload);
        GeTuiPushBean bean = JsonUtils.jsonObject(json, GeTuiPushBean.class);
        Log.i("GTIntentService", "onReceiveMessageData: " + bean.toString());
        showNotification(context, bean);
    }

    private void showNotification(Context context, GeTuiPushBean bean) {
        // Every null field becomes an empty string, so the equals calls and bundle values below
        // never see null.
        String title = "";
        String message = "";
        String obj_id = "";
        String type = "";
        String status = "";
        if (bean.title != null) {
            title = bean.title;
        }
        if (bean.message != null) {
            message = bean.message;
        }
        if (bean.obj_id != null) {
            obj_id = bean.obj_id;
        }
        if (bean.type != null) {
            type = bean.type;
        }

        if (bean.status != null) {
            status = bean.status;
        }
        // A message without a title or a message body is dropped entirely: no sound, no counter
        // change and no notification.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(message)) {
            return;
        }

        // Only type "ORDER" with status "2" plays the sound; for example, an order with status "5"
        // still gets a notification but stays silent. Each EVAL, FAV or LIKE message adds exactly
        // one to its counter.
        if (type.equals("ORDER")) {
            if (status.equals("2")) {
                initBeepSound();
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            }
        } else if (type.equals("EVAL")) {
            MyApplication.commentCount++;
        } else if (type.equals("FAV")) {
            MyApplication.attentionCount++;
        } else if (type.equals("LIKE")) {
            MyApplication.likeCount++;
        }


        // The broadcast intent carries only the routing fields; the title and message are shown by
        // the notification itself.
        Intent intent1 = new Intent(context, NotificationReceiver.class);
        Bundle bundle1 = new Bundle();
        bundle1.putString("obj_id", obj_id);
        bundle1.putString("type", type);
        bundle1.putString("status", status);
        intent1.putExtras(bundle1);
        // FLAG_UPDATE_CURRENT is passed both as the request code and as the flags; with it, a
        // matching existing PendingIntent keeps its identity but has its extras replaced by this
        // bundle.
        PendingIntent pendingIntent =
                PendingIntent.getBroadcast(context, PendingIntent.FLAG_UPDATE_CURRENT, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationUtils notificationUtils = new NotificationUtils(this);
        notificationUtils.sendNotificationWithPending(title, message, pendingIntent);
    }


    @Override
    public void onReceiveClientId(Context context, String clientid) {

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {

    }

    private void dealNotifyMessage(Context context, JSONObject jsonObject) {
        // A missing notifyType defaults to 2000, so an absent key and an explicit 2000 both post
        // the log message to the main thread, while any other value does nothing.
        int notifyType = jsonObject.optInt("notifyType", 2000);
        if (notifyType == 2000) {
            handler.post(new Runnable() {

                @Override
                public void run() {
                    Log.i("GTIntentService", "收到消息提醒，显示小红点");
                }
            });
        }
    }
}
