/*
 * Base callback that logs the raw body, reshapes the data field of a code "1" reply into a JSON
 * object, then parses the result with Gson into the subclass's type argument. The server code
 * decides the outcome: success returns the parsed HttpData, failure codes show the message, and
 * token or login codes send the user to LoginActivity. Every non-success path returns null, and
 * library errors go to myError.
 */
package com.briberex.business.api.callback;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.briberex.business.MyApplication;
import com.briberex.business.api.Constant;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.manger.ActivityManager;
import com.briberex.business.ui.activity.loginAndRes.LoginActivity;
import com.briberex.business.util.LogUtils;
import com.briberex.business.util.LoginUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MyHttpCallBack<T> extends Callback<T> {
    //全局
    public static Gson mGson = new Gson();

    /**
     * T is read from getClass().getGenericSuperclass(), so this works only for a direct subclass
     * that names a concrete type, such as an anonymous new MyHttpCallBack<HttpData>(){...}. A
     * further subclass without its own type argument throws ClassCastException at the
     * ParameterizedType cast.
     */
    private T parseJson(String response){
        Type[] actualTypeArguments = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        return mGson.fromJson(response, actualTypeArguments[0]);
    }

    /**
     * 处理服务器返回的response
     * @param response
     * @param id
     * @return
     * @throws Exception
     */
    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        /*
        "data":""此种类型marker 在进行下面new jsonobject 时 data:""会出现异常
        因此需要区分类型
         */
        String s = response.body().string();
        LogUtils.i("oks",s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getString("code").equals("1")){
                String data = jsonObject.getString("data");
                // An empty data string skips the reshaping; getString throws JSONException when
                // code or data is missing.
                if (!data.isEmpty()) {
                    String s1 = data.substring(0, 1);
                    if (TextUtils.equals("{", s1)) {
                        jsonObject.put("data", new JSONObject(data));
                    } else if (TextUtils.equals("[", s1)) {
                        // An array is wrapped, so {"data":[1,2]} becomes {"data":{"data":[1,2]}}.
                        jsonObject.put("data", new JSONObject("{\"data\":" + data + "}"));
                    } else {
                        // Any other value, such as 5, becomes {"content":5}; get keeps the value's
                        // original type rather than its string form.
                        jsonObject.put("data", new JSONObject().put("content", jsonObject.get("data")));
                    }
                    s = jsonObject.toString();
                }
            }
            // T must be HttpData or a subclass of it; otherwise this cast throws
            // ClassCastException, which the JSONException handler does not catch.
            HttpData httpData = (HttpData) parseJson(s);
            if (httpData.getCode().equals(Constant.SUCCESS)) {
                return (T) httpData;
            } else {
                if (httpData.getCode().equals(Constant.ERROR) || httpData.getCode().equals(Constant.ERROR1)) {
                    ToastUtils.show(httpData.getMessage());
                } else if (httpData.getCode().equals(Constant.NOTOKEN) ||httpData.getCode().equals(Constant.UNLOGIN)) {
                    // The redirect runs only while LoginUtils.getTrun() is false, and
                    // setTurn(true) follows in both cases, so later responses with these codes
                    // skip the redirect for as long as that flag stays true.
                    if (!LoginUtils.getTrun()) {
                        ToastUtils.show(httpData.getMessage());
                        Intent intent = new Intent(MyApplication.context, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        LoginUtils.outLogin();
                        MyApplication.context.startActivity(intent);
                        ActivityManager.getInstance().popAllActivity();
                    }
                    LoginUtils.setTurn(true);
                } else {
                    ToastUtils.show(httpData.getMessage());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The exception is rethrown so the library reports it through onError.
            throw e;
        }
        return null;
    }

    /**
     * 数据获取失败的回调
     * @param call
     * @param exception
     * @param id
     */
    @Override
    public void onError(Call call, Exception exception, int id) {
        myError(call, exception, id);
    }

    /**
     * 数据获取失败时交给子类处理
     * @param call
     * @param exception
     * @param id
     */
    public abstract void myError(Call call, Exception exception, int id);
}
