package com.briberex.business;

import com.briberex.business.util.MD5Utils;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/** Fixtures for the job tests: merchants of their own on the backend stand-in, and signing in through the app. */
public final class TestSupport {
    public static final String PASSWORD = "123456";
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 1000000));
    private static final OkHttpClient HTTP = new OkHttpClient();

    private TestSupport() {
    }

    /** A merchant of its own, registered on the stand-in as the app does; with a named, open shop of that industry unless it is empty. */
    public static String newMerchant(String industry) throws Exception {
        String phone = String.format("139%08d", SEQ.incrementAndGet() % 100000000);
        post("/api/msg/txsms/send", new JSONObject().put("number", phone), null);
        JSONObject user = post("/mch/user/login", new JSONObject().put("username", phone)
                .put("password", MD5Utils.getPwd(PASSWORD)).put("message", AppTestRunner.BACKEND.smsCode(phone))
                .put("type", "P").put("platform", "AND").put("res", "R"), null);
        if (!industry.isEmpty()) {
            post("/mch/ucenter/info/setting", new JSONObject().put("industry", industry).put("name", "小店" + phone.substring(7))
                    .put("is_open", "Y"), user.getJSONObject("data").getString("token"));
        }
        return phone;
    }

    /** Calls the stand-in directly, as a test's fixture; returns the answer, which must be a success. */
    public static JSONObject post(String path, JSONObject body, String token) throws IOException {
        Request.Builder b = new Request.Builder().url(AppTestRunner.BACKEND.getBaseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()));
        if (token != null) b.header("token", token);
        String text = HTTP.newCall(b.build()).execute().body().string();
        try {
            JSONObject answer = new JSONObject(text);
            if (!"1".equals(answer.getString("code"))) throw new AssertionError(path + ": " + text);
            return answer;
        } catch (org.json.JSONException e) {
            throw new AssertionError(path + ": " + text, e);
        }
    }

    /** Starts the app from its launcher as a new user: agrees, passes the guide and logs in with the password. */
    public static Host signIn(String phone) {
        Host host = new Host();
        host.launch();
        host.tap("同意");
        if (host.top().getClass().getSimpleName().equals("GuideActivity")) {
            host.view("iv_guide_complete").performClick();
            host.settle();
        }
        host.type("phone_ed", phone);
        host.type("password_ed", PASSWORD);
        host.click("login_bt");
        return host;
    }
}
