package com.briberex.business.util;

import android.app.Activity;

import com.hjq.toast.ToastUtils;

/**
 * "Press back again to exit": the first press only shows a hint, a second press within
 * {@link #EXIT_INTERVAL} ms lets the activity leave.
 */
public class ExitAppHelper {

    private static final long EXIT_INTERVAL = 2000;

    private final Activity activity;
    private long lastClickTime;

    public ExitAppHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * @return true when this press comes within 2 s of the previous one, i.e. the app may exit
     */
    public boolean click() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < EXIT_INTERVAL) {
            lastClickTime = 0;
            return true;
        }
        lastClickTime = now;
        if (!activity.isFinishing()) {
            ToastUtils.show("再按一次退出");
        }
        return false;
    }
}
