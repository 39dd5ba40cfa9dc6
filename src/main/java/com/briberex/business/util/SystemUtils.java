/*
 * Checks whether any process that ActivityManager reports as running has exactly the given name.
 */
package com.briberex.business.util;

import android.content.Context;

import java.util.List;

/**
 * Process state helper.
 */
public class SystemUtils {

    /**
     * Whether a process of the given package is running.
     */
    public static boolean isAppAlive(Context context, String packageName) {
        android.app.ActivityManager am =
                (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service or a null process list both count as not running.
        if (am == null) {
            return false;
        }
        List<android.app.ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (android.app.ActivityManager.RunningAppProcessInfo info : processes) {
            // The match is exact, so a secondary process such as "pkg:remote" does not match
            // "pkg".
            if (packageName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}
