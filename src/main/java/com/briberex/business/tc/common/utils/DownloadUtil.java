package com.briberex.business.tc.common.utils;

/**
 * 下载工具
 */
public class DownloadUtil {

    /**
     * The last path segment of the url without its query, e.g. "http://a/b/song.mp3?x=1" gives
     * "song.mp3".
     */
    public static String getNameFromUrl(String url) {
        if (url == null) {
            return "";
        }
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
