// Plain stand-in for the GeTui push SDK's GTIntentService (the real SDK needs native code and GeTui's servers): delivers a pass-through message from its start Intent.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;

public abstract class GTIntentService extends Service {
    /** Start extra with the pass-through payload: byte[] (or a String, sent as UTF-8). */
    public static final String EXTRA_PAYLOAD = "payload";

    public GTIntentService() {
    }

    /**
     * A start Intent carrying EXTRA_PAYLOAD is delivered to onReceiveMessageData(this, msg), the
     * way the SDK hands over a pass-through message; the service then stops itself.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_PAYLOAD)) {
            byte[] payload = intent.getByteArrayExtra(EXTRA_PAYLOAD);
            if (payload == null) {
                String text = intent.getStringExtra(EXTRA_PAYLOAD);
                payload = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
            }
            GTTransmitMessage msg = new GTTransmitMessage();
            msg.setPayload(payload);
            onReceiveMessageData(this, msg);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
