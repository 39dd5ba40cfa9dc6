package com.briberex.business.tc.common.widget.beautysetting.utils;

import android.content.Context;

import com.briberex.business.util.DisplayUtils;

/**
 * 系统信息工具
 */
public class TXSysInfoUtils {

    /**
     * dp to px; the conversion itself is {@link DisplayUtils#dp2px(float)}.
     */
    public static int dip2px(Context context, float dpValue) {
        return DisplayUtils.dp2px(dpValue);
    }
}
