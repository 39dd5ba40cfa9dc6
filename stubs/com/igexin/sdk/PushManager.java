// Plain stand-in for the GeTui push SDK's PushManager: the real one needs native code and GeTui's servers; this keeps a stable client id.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Registers this install: creates its client id if there is none yet. */
    public void initialize(Context context) {
        getClientid(context);
    }

    /** The client id of this install: 32 hex characters, made once and kept in SharedPreferences "getui". */
    public synchronized String getClientid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("getui", Context.MODE_PRIVATE);
        String cid = prefs.getString("clientid", null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientid", cid).commit();
        }
        return cid;
    }
}
