// Stand-in for okhttputils' OkHttpUtils (com.zhy:okhttputils), which is not served: entry point over the served OkHttp 3.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static volatile OkHttpUtils mInstance;
    private final OkHttpClient mOkHttpClient;

    public OkHttpUtils(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient == null ? new OkHttpClient() : okHttpClient;
    }

    /**
     * Sets the client every request goes through. Only the first call (or a call before any
     * request) takes effect, as in the library.
     */
    public static OkHttpUtils initClient(OkHttpClient okHttpClient) {
        if (mInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpUtils(okHttpClient);
                }
            }
        }
        return mInstance;
    }

    public static OkHttpUtils getInstance() {
        return initClient(null);
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /** A POST whose body is the given text (JSON here). */
    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    /** A POST form: multipart/form-data when a file is added, else url-encoded. */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
