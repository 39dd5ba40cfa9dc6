/*
 * Runs the publish-video screen end to end under AppTestRunner, talking to a backend over HTTP for
 * seeding and to AppTestRunner.BACKEND for read-back. Each test first creates a merchant, signs in
 * through TestSupport and hands a recorded file straight to TCVideoRecordActivity. It then drives
 * the screen through Host by view id or by visible text, and publishes with
 * TCVideoRecordActivityTest.publish. Finally it parses the merchant's published videos from the
 * backend and checks the fields the app sent. The steps must run in order: seed data, sign in,
 * record, choose, publish, read back.
 */
package com.briberex.business.ui.fragment.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.R;
import com.briberex.business.TestSupport;
import com.briberex.business.api.data.UserInfoBean;
import com.briberex.business.tc.videorecord.TCVideoRecordActivity;
import com.briberex.business.tc.videorecord.TCVideoRecordActivityTest;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.util.MD5Utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(AppTestRunner.class)
public class PublishVideoFragmentTest {

    @Test
    public void goodsAndCouponsNeedBlueVThenGoWithCoverPlaceAndAudience() throws Exception {
        String phone = TestSupport.newMerchant("8");
        // Logs in over HTTP only to get a token for the seeding calls below. The app's own session
        // comes later from TestSupport.signIn.
        String token = TestSupport.post("/mch/user/login", new JSONObject().put("username", phone)
                .put("password", MD5Utils.getPwd(TestSupport.PASSWORD)).put("type", "P"), null).getJSONObject("data").getString("token");
        // Two goods and one coupon are seeded so the choosers have items to pick. Only the first
        // item's pid is kept, because it is the one expected in goods_ids at the end.
        String pid = TestSupport.post("/mch/goods/info/publish", new JSONObject().put("name", "衬衫").put("price", "99"), token)
                .getJSONObject("data").getString("pid");
        // This second item is picked and then deleted from the chosen list, so its id must not
        // reach the backend.
        TestSupport.post("/mch/goods/info/publish", new JSONObject().put("name", "领带").put("price", "59"), token);
        String tid = TestSupport.post("/mch/coupon/info/submit", new JSONObject().put("type", "F").put("title", "满100减10")
                .put("quota", "100").put("amount", "10"), token).getJSONObject("data").getString("template_id");
        Host host = TestSupport.signIn(phone);
        host.click("home_mine");
        host.click("ll_take");
        String video = TCVideoRecordActivityTest.shortVideo();
        ((TCVideoRecordActivity) host.top()).onRecordComplete(video);
        host.settle();

        // goods and coupons: blue V first
        ((RecyclerView) host.view("recycler")).getChildAt(0).performClick();
        host.settle();
        assertTrue(host.texts().contains("蓝V未认证"));
        host.dialog().dismiss();
        host.tap("点击选择卡券");
        assertTrue(host.texts().contains("蓝V未认证"));
        host.dialog().dismiss();
        UserInfoBean me = LoginUtils.getUserInfo();
        // Only the locally stored user info changes here and no backend call is made. The gate
        // that passes on the next click is therefore the one read from LoginUtils.
        me.setBlueV("Y"); // paid, as only a test may say
        LoginUtils.setUserInfo(me);
        ((RecyclerView) host.view("recycler")).getChildAt(0).performClick();
        host.settle();
        host.tap("领带");
        host.tap("衬衫");
        host.tap("确认");
        assertTrue(host.texts().contains("共上传商品2件"));
        RecyclerView goods = (RecyclerView) host.view("recycler");
        // Finds the row whose tv_name reads 领带 and clicks its iv_del. The 确定 tap after settling
        // confirms the removal, and the count then goes from 2 to 1.
        for (int i = 0; i < goods.getChildCount(); i++) {
            if (((TextView) goods.getChildAt(i).findViewById(R.id.tv_name)).getText().toString().equals("领带")) {
                goods.getChildAt(i).findViewById(R.id.iv_del).performClick();
            }
        }
        host.settle();
        host.tap("确定");
        assertTrue(host.texts().contains("共上传商品1件"));
        host.tap("点击选择卡券");
        host.tap("满100减10");
        host.tap("完成");

        // the cover frame picked on the chooser (its cursor 0 ms = the frame at 0 µs)
        ShadowMediaMetadataRetriever.addFrame(video, 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        host.tap("选择封面");
        // as a person looking at the screen: ✓ once the strip shows its eight thumbnails
        ViewGroup strip = (ViewGroup) host.view("ll_thumb");
        // Waits at most 500 rounds of 20 ms, about 10 s, running pending UI work on each round,
        // and stops as soon as the strip has eight children. If that never happens, the assertion
        // that follows fails.
        for (int i = 0; i < 500 && strip.getChildCount() < 8; i++) {
            Thread.sleep(20);
            host.settle(0);
        }
        assertEquals(8, strip.getChildCount());
        host.click("iv_ok");
        // A width of 4 shows that the cover shown came from the 4×4 frame registered at time 0.
        assertEquals(4, ((BitmapDrawable) ((ImageView) host.view("iv_video")).getDrawable()).getBitmap().getWidth());

        // the place, from the nearby places of where the device is
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.243001);
        here.setLongitude(120.150364);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        host.tap("添加位置");
        host.tap("西湖风景名胜区");

        // the audience: women of 16-26 in 浙江省 (the third province of assets/province.json), fans only
        host.tap("展开/收起");
        host.tap("自定义人群");
        host.tap("女");
        host.tap("16-26");
        host.click("tv_province");
        // Value 2 selects the third wheel entry, which the assertion below expects to be 浙江省.
        firstWheel(host.dialog().getWindow().getDecorView()).setValue(2);
        host.tap("确认");
        assertEquals("浙江省", ((TextView) host.view("tv_province")).getText().toString());
        host.tap("推送给粉丝");
        TCVideoRecordActivityTest.publish(host);

        assertEquals("视频发布成功", host.toast());
        // Index 0 is the only video this merchant has published in this test.
        JSONObject sent = new JSONArray(AppTestRunner.BACKEND.videos(phone)).getJSONObject(0);
        assertEquals("[\"" + pid + "\"]", sent.getJSONArray("goods_ids").toString());
        assertEquals("[\"" + tid + "\"]", sent.getJSONArray("coupon_ids").toString());
        assertEquals("西湖风景名胜区", sent.getString("location"));
        assertEquals("3", sent.getString("gender"));
        assertTrue(sent.getJSONArray("age").toString().contains("\"2\""));
        assertEquals("[\"330000\"]", sent.getJSONArray("region").toString());
        assertEquals("Y", sent.getString("fans"));
        assertTrue(!sent.has("distance"));
    }

    /** The whole country, chosen after a province, sends no region. */
    @Test
    public void theWholeCountrySendsNoRegion() throws Exception {
        String phone = TestSupport.newMerchant("8");
        Host host = TestSupport.signIn(phone);
        // This test opens recording from home_video and seeds no goods or coupons, so it needs no
        // blue V.
        host.click("home_video");
        ((TCVideoRecordActivity) host.top()).onRecordComplete(TCVideoRecordActivityTest.shortVideo());
        host.settle();
        host.tap("展开/收起");
        host.tap("自定义人群");
        // The province picker is confirmed with its default wheel value, then 全国 is tapped, and
        // the region sent must be an empty array.
        host.click("tv_province");
        host.tap("确认");
        host.tap("全国");
        TCVideoRecordActivityTest.publish(host);
        assertEquals("视频发布成功", host.toast());
        assertEquals("[]", new JSONArray(AppTestRunner.BACKEND.videos(phone)).getJSONObject(0).getJSONArray("region").toString());
    }

    /**
     * Depth-first search that returns the view itself when it is a NumberPicker. Otherwise it
     * returns the first match found among the children in order, or null when there is none. A
     * null result would make the setValue call in the test throw.
     */
    private static NumberPicker firstWheel(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker found = firstWheel(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
