/*
 * Gives the image picker library a local cache path for a URL by looking the file up through
 * ImageCacheUtils. A single shared engine is built lazily by createCacheEngine.
 */
package com.briberex.business.api.image;

import android.content.Context;

import com.briberex.business.util.ImageCacheUtils;
import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * 实现图片缓存
 */
public class GlideCacheEngine  implements CacheResourcesEngine{
    private static final int GLIDE_VERSION = 4 ;

    @Override
    public String onCachePath(Context context, String url) {
        File cacheFile = ImageCacheUtils.getCacheFileTo4x(context, url);

        // Returns an empty string instead of null when no cached file is found.
        return cacheFile != null ? cacheFile.getAbsolutePath() : "";
    }

    private static GlideCacheEngine instance;

    /**
     * Private, so instances come only from createCacheEngine.
     */
    private GlideCacheEngine() {
    }

    /**
     * The second check, made inside the class lock, skips creation when another thread built the
     * engine while this one waited for the lock.
     */
    public static GlideCacheEngine createCacheEngine() {
        if (null == instance) {
            synchronized (GlideCacheEngine.class) {
                if (null == instance) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }
}
