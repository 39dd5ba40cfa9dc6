// Stand-in for okhttputils' RequestCall: runs one request on the served OkHttp 3 and posts the outcome to the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private static Handler sMainHandler;
    private final Callable<Request> requestFactory;
    private final int id;

    public RequestCall(Callable<Request> requestFactory, int id) {
        this.requestFactory = requestFactory;
        this.id = id;
    }

    private static synchronized Handler mainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(final Callback callback) {
        Request request;
        try {
            // The library builds its request inside build(), so a null or malformed url throws to
            // the caller there. In this stub the same failure reaches onError instead.
            request = requestFactory.call();
        } catch (Exception e) {
            // e.g. a malformed url: reported like any other failure
            sendError(callback, null, e);
            return;
        }
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        sendError(callback, call, new IOException("Canceled!"));
                    } else if (!response.isSuccessful()) {
                        sendError(callback, call, new IOException("request failed , response's code is : " + response.code()));
                    } else if (callback != null) {
                        final Object result = callback.parseNetworkResponse(response, id);
                        // The library's Callback also has onBefore and onAfter, which it runs on
                        // the main thread around each request. This stub's Callback has neither,
                        // so only onResponse or onError is ever called.
                        mainHandler().post(() -> callback.onResponse(result, id));
                    }
                } catch (Exception e) {
                    sendError(callback, call, e);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private void sendError(final Callback callback, final Call call, final Exception e) {
        if (callback != null) {
            mainHandler().post(() -> callback.onError(call, e, id));
        }
    }
}
