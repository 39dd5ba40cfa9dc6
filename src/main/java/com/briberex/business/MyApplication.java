/*
 * Runs once per process at start-up and fills static state that the rest of the app reads: the
 * application context, the screen size as text, the push client id and a shared HTTP client. It
 * initializes the toast, MMKV and push libraries. It then installs an OkHttp client whose
 * interceptor attaches the current login token to every request made through OkHttpUtils.
 */
package com.briberex.business;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.briberex.business.util.LoginUtils;
import com.hjq.toast.ToastUtils;
import com.igexin.sdk.PushManager;
import com.tencent.mmkv.MMKV;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MyApplication extends Application {

    /** 应用 Context */
    public static Context context;
    /** 个推 clientid，登录/注册时上传 */
    public static String clientid;
    /** 未读的新关注、点赞、评论数（由推送累加，退出登录清零） */
    public static int attentionCount;
    public static int likeCount;
    public static int commentCount;
    /** 屏幕宽高（像素），发布视频时上传 */
    public static String width;
    public static String height;
    /** 发布视频所选背景音乐的 id */
    public static String song_id;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        // Measured once here, so width and height keep the orientation the display had at
        // start-up.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        width = String.valueOf(dm.widthPixels);
        height = String.valueOf(dm.heightPixels);

        ToastUtils.init(this);
        MMKV.initialize(this);

        PushManager.getInstance().initialize(this);
        clientid = PushManager.getInstance().getClientid(this);

        // 每个请求都带上登录 token，服务端据此识别商家
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // The token is read again on each request, so logging in or out takes effect
                    // without rebuilding the client. A null or empty token sends the request
                    // untouched, and header() replaces any token header already set.
                    Request request = chain.request();
                    String token = LoginUtils.getToken();
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        OkHttpUtils.initClient(client);
    }
}
