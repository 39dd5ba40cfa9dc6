/*
 * Uploads a local file with ApiService.uploadPic as the "file" form part, then hands the
 * response's URL or a failure to the callback given at construction.
 */
package com.briberex.business.util.oss;

import android.content.Context;

import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.UploadImageBean;

import java.io.File;

import okhttp3.Call;

/**
 * 图片上传：uploads a local image through the app's own image upload (ApiService.uploadPic) and
 * reports the file's URL.
 */
public class OSSUploadUtil {
    private final ImageUploadCallBack callBack;

    public OSSUploadUtil(Context context, ImageUploadCallBack callBack) {
        this.callBack = callBack;
    }

    public void asyncPutObjectFromLocalFile(String localPath) {
        File file = new File(localPath);
        // The file's own name becomes the uploaded file name; this call returns before the upload
        // finishes.
        ApiService.uploadPic("file", file.getName(), file, new MyHttpCallBack<HttpData<UploadImageBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                callBack.onFail();
            }

            @Override
            public void onResponse(HttpData<UploadImageBean> response, int id) {
                // A response with no data counts as a failure, like a network error, so the
                // callback gets exactly one of onSuccess or onFail.
                if (response != null && response.getData() != null) {
                    callBack.onSuccess(response.getData().getUrl());
                } else {
                    callBack.onFail();
                }
            }
        });
    }
}
