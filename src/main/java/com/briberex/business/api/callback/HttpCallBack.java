/*
 * Base callback that parses a response body as JSON into the class given to the constructor, and
 * passes library errors on to the abstract myError.
 */
package com.briberex.business.api.callback;

import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.hjq.toast.ToastUtils;
import com.briberex.business.util.JsonUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 返回bean的接口,不含list
 */
public abstract class HttpCallBack<T> extends Callback<T> {
    Class mClass;

    public HttpCallBack(Class<T> tClass) {
        mClass = tClass;
    }

    @Override
    public T parseNetworkResponse(Response response, int i) throws Exception {

        if (response != null) {
            try {
                // The body can be read only once; on a JSON or read error the exception is logged
                // and the method falls through to return null instead of throwing.
                return (T) JsonUtils.jsonObject(response.body().string(), mClass);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                Log.w("OkHttp", "解析json串出错");

            } catch (IOException e) {
                e.printStackTrace();
                Log.w("OkHttp", "解析json串出错");

            }
        } else {
            // A null response shows a toast and also ends in a null result.
            ToastUtils.show("服务器错误!");
            Log.w("OkHttp", "服务器没有返回任何数据");

        }
        return null;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        myError(call, e, i);
    }

    /**
     * 数据获取失败的回调
     * @param call
     * @param exception
     * @param id
     */
    public abstract void myError(Call call, Exception exception, int id);

}
