/*
 * Converts between dp, sp and px using display metrics, and resolves a color attribute from a
 * Context's theme. The single-argument converters read metrics from MyApplication.context, so that
 * static must be set before they are called; the others take a Context.
 */
package com.briberex.business.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

import com.briberex.business.MyApplication;

/**
 * ui工具类
 */
public class UiUtils {

    public static int getColor(Context context, int resid, int defaultcolor) {
        // Resolves the attribute against the context's theme and returns defaultcolor when it is
        // not set; recycle releases the TypedArray after reading.
        TypedArray a = context.obtainStyledAttributes(new int[]{resid});
        int color = a.getColor(0, defaultcolor);
        a.recycle();
        return color;


    }

    public static float dp2px(int dp) {
        // Returns the unrounded float result.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                MyApplication.context.getResources().getDisplayMetrics());
    }


    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest integer: 301 px at
        // density 2 gives 150.5 + 0.5, so 151.
        return (int) (pxValue / scale + 0.5f);
    }

    public static float sp2px(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                MyApplication.context.getResources().getDisplayMetrics());
    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     *
     * @param spValue （DisplayMetrics类中属性scaledDensity）
     */
    public static float sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // The return is a float, so the 0.5 stays in the result: 14 sp at scaledDensity 3 gives
        // 42.5.
        return (spValue * fontScale + 0.5f);
    }
}
