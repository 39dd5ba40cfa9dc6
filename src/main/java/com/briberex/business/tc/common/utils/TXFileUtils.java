package com.briberex.business.tc.common.utils;

import java.io.File;

/**
 * 文件工具
 */
public class TXFileUtils {

    /**
     * Deletes everything inside the folder and keeps the folder itself. A missing folder is ignored.
     */
    public static void deleteDirContent(String dirPath) {
        File[] files = dirPath == null ? null : new File(dirPath).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteDirContent(file.getPath());
            }
            file.delete();
        }
    }
}
