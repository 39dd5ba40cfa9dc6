/*
 * Calls MyHttpCallBack's parseNetworkResponse directly with hand-built OkHttp responses, so no
 * server takes part. The tests check how the reply's data field, whatever its JSON shape, lands in
 * one fixed class. They also check what the codes 0, -1, 1001 and 1002 do to the return value, the
 * latest toast, the login state and the next started activity. Each test builds a fresh Callback
 * whose handlers do nothing, because only the parse step is tested.
 */
package com.briberex.business.api.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.briberex.business.AppTestRunner;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.ui.activity.loginAndRes.LoginActivity;
import com.briberex.business.util.LoginUtils;

import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules every call rests on: how a reply's data is reshaped, and what each error code does. */
@RunWith(AppTestRunner.class)
public class MyHttpCallBackTest {

    /**
     * This is the target of the data field: the assertions show that an object fills these fields
     * by name, an array lands in data and a bare number lands in content.
     */
    static class Shapes {
        String name;
        List<Integer> data;
        Integer content;
    }

    static class Callback extends MyHttpCallBack<HttpData<Shapes>> {
        @Override
        public void onResponse(HttpData<Shapes> response, int id) {
        }

        @Override
        public void myError(Call call, Exception e, int id) {
        }
    }

    /**
     * OkHttp's Response.Builder needs a request, protocol, code and message before build()
     * succeeds, which is why the local URL is there; the id passed on is 0.
     */
    private static HttpData<Shapes> reply(Callback callback, String json) throws Exception {
        return callback.parseNetworkResponse(new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), json)).build(), 0);
    }

    @Test
    public void dataBecomesAnObjectWhateverItsShape() throws Exception {
        assertEquals("店", reply(new Callback(), "{\"code\":\"1\",\"message\":\"\",\"data\":{\"name\":\"店\"}}").getData().name);
        assertEquals(Arrays.asList(1, 2), reply(new Callback(), "{\"code\":\"1\",\"message\":\"\",\"data\":[1,2]}").getData().data);
        assertEquals(Integer.valueOf(5), reply(new Callback(), "{\"code\":\"1\",\"message\":\"\",\"data\":5}").getData().content);
        // Without a code the parse fails, and the library hands that failure to onError.
        assertThrows(JSONException.class, () -> reply(new Callback(), "{\"message\":\"\"}"));
    }

    @Test
    public void errorsToastTheServersMessage() throws Exception {
        // Codes 0 and -1 both return null instead of a parsed reply, and both toast the server's
        // message word for word.
        assertNull(reply(new Callback(), "{\"code\":\"0\",\"message\":\"参数错误\"}"));
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
        assertNull(reply(new Callback(), "{\"code\":\"-1\",\"message\":\"系统繁忙\"}"));
        assertEquals("系统繁忙", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExpiredTokenSignsOutAndOpensLoginOnce() throws Exception {
        LoginUtils.setToken("expired");
        LoginUtils.setTurn(false); // as MainActivity does once it is open
        assertNull(reply(new Callback(), "{\"code\":\"1001\",\"message\":\"登录已过期\"}"));
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginUtils.isLogin());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // A second sign-out code right after the first still returns null, but it starts no second
        // LoginActivity and raises no toast of its own, so the latest toast is still the first
        // one's.
        assertNull(reply(new Callback(), "{\"code\":\"1002\",\"message\":\"请先登录\"}"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
    }
}
