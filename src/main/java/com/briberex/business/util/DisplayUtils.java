package com.briberex.business.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size and dp helpers.
 */
public class DisplayUtils {

    public static int getScreenWidthPixels(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /** Same conversion as {@link UiUtils#dp2px(int)}, for fractional dp values. */
    public static int dp2px(float dp) {
        return Math.round(UiUtils.dp2px(1) * dp);
    }
}
