/*
 * Creates ImageHandler objects and supplies their setup, error and loading placeholder drawables,
 * and cache clearing. T ties each factory to one handler type.
 */
package com.briberex.business.api.image;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * ImageHandler 工厂 <p>
 */

public interface ImageFactory<T extends ImageHandler> {

    T create();

    /**
     * Receives the application together with a handler so the factory can set it up.
     */
    void init(Application application, T handler);

    Drawable getErrorPic(Context context);

    Drawable getLoadingPic(Context context);

    /**
     * 清理缓存
     */
    void clear(Context context);
}
