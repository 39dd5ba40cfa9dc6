/*
 * Gives any class holding a Context shortcuts for resources, strings, drawables, colors, system
 * services and activity launches, all resolved through getContext.
 */
package com.briberex.business.api.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * desc : Context 通用接口
 */
public interface ContextAction {

    Context getContext();

    default Resources getResources() {
        return getContext().getResources();
    }

    /**
     * 获取 String
     */
    default String getString(@StringRes int id) {
        return getContext().getString(id);
    }

    /**
     * 获取含有占位符的 String
     */
    default String getString(@StringRes int id, Object... args) {
        // The format args fill the resource's placeholders in order, for example "%1$s" with
        // args[0].
        return getResources().getString(id, args);
    }

    /**
     * 获取 Drawable
     */
    default Drawable getDrawable(@DrawableRes int id) {
        // ContextCompat picks the call suited to the running Android version, both here for
        // drawables and below for colors.
        return ContextCompat.getDrawable(getContext(), id);
    }

    /**
     * 获取颜色
     */
    default int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    /**
     * 跳转意图
     */
    default void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    /**
     * 跳转意图
     */
    default void startActivity(Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context, and the flag is added to the caller's own Intent object.
        if (!(getContext() instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
    }

    /**
     * 获取一个系统服务
     */
    default <S> S getSystemService(Class<S> serviceClass) {
        return ContextCompat.getSystemService(getContext(), serviceClass);
    }
}
