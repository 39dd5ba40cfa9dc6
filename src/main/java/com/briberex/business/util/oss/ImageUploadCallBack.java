package com.briberex.business.util.oss;

/**
 * Result of {@link OSSUploadUtil}.
 */
public interface ImageUploadCallBack {
    void onSuccess(String url);

    void onFail();
}
