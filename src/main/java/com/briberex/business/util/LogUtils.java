/*
 * Writes info-level logcat lines, turning a null message into "null".
 */
package com.briberex.business.util;

import android.util.Log;

/**
 * Log wrapper.
 */
public class LogUtils {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
