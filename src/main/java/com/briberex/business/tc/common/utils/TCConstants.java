package com.briberex.business.tc.common.utils;

import android.os.Environment;

import com.briberex.business.MyApplication;

import java.io.File;

/**
 * 短视频录制/编辑用到的缓存目录。目录不一定存在，写入前需 mkdirs。
 */
public class TCConstants {
    /**
     * App cache folder on external storage when there is one, else the internal cache.
     */
    public static final String ROOT_DIR = rootDir();

    public static final String VIDEO_DIR = ROOT_DIR + "/TXUGC/video";        // 录制的视频
    public static final String IMAGE_DIR = ROOT_DIR + "/TXUGC/image";        // 视频封面
    public static final String OUTPUT_DIR_NAME = ROOT_DIR + "/TXUGC/output"; // 编辑生成的文件
    public static final String DEFAULT_MEDIA_PACK_FOLDER = ROOT_DIR + "/TXUGC/pack";
    /**
     * Ends with a separator: callers append a file name.
     */
    public static final String MUSIC_DIR = ROOT_DIR + "/TXUGC/music/";

    private static String rootDir() {
        File dir = null;
        if (MyApplication.context != null) {
            dir = MyApplication.context.getExternalCacheDir();
            if (dir == null) {
                dir = MyApplication.context.getCacheDir();
            }
        }
        return (dir != null ? dir : Environment.getExternalStorageDirectory()).getAbsolutePath();
    }
}
