// Plain stand-in for the GeTui push SDK's PushService (the real one runs native code talking to GeTui's servers): an empty Service.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
