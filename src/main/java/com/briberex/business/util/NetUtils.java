/*
 * Reports whether the device has an active network that is marked available, using
 * ConnectivityManager.
 */
package com.briberex.business.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtils {

    public static boolean isNetworkAvailable(Context context) {
        // The application context is used, so any Context can be passed.
        ConnectivityManager mgr = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mgr == null) {
            return false;
        }
        NetworkInfo info = mgr.getActiveNetworkInfo();
        // With no active network the info is null and the result is false.
        return (info != null && info.isAvailable());
    }
}
