package com.briberex.business.api.data;

/**
 * Answer of the file uploads: the public url of the file and its storage key
 * (the media id for the certification uploads).
 */
public class UploadImageBean {
    private String url;
    private String key;

    public String getUrl() {
        return url;
    }

    public String getKey() {
        return key;
    }
}
