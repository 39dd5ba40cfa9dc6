package com.briberex.business.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves bitmaps (e.g. a video's cover frame) to files for upload.
 */
public class BitmapUtil {

    /**
     * Writes the bitmap as a JPEG into the app's cache directory.
     *
     * @return the file's absolute path, or "" when there is no bitmap or writing fails
     *         ("" is what the callers treat as "no cover").
     */
    public static String saveBitmap(Bitmap bitmap, Context context) {
        if (bitmap == null || context == null) {
            return "";
        }
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, "cover_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
