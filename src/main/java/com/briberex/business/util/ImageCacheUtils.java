package com.briberex.business.util;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Looks up Glide's disk cache (Glide 4.x) for a picture URL.
 */
public class ImageCacheUtils {

    /**
     * The cached file for the URL, downloading it into the cache first when needed. Blocks, so it
     * must not run on the main thread (PictureSelector calls it from a worker thread).
     *
     * @return the file, or null when it cannot be fetched
     */
    public static File getCacheFileTo4x(Context context, String url) {
        try {
            return Glide.with(context).downloadOnly().load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
