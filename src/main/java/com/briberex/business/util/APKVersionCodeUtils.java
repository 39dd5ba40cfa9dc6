package com.briberex.business.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads this app's version from the PackageManager.
 */
public class APKVersionCodeUtils {

    /**
     * The installed versionName, e.g. "1.0.3"; "" when it cannot be read.
     */
    public static String getVerName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
