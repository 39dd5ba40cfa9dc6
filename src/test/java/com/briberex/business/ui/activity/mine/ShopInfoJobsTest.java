/*
 * Covers the shop edit screens: avatar, name, location and opening hours saved to the server, plus
 * the banner list's limits. Pictures come from pick, which writes a small PNG, hands it to the
 * picture library's result listener as the picker would, then closes the picker screen. Results
 * are checked on screen and on the server, through shop and banners, which query the merchant's
 * info with the current token.
 */
package com.briberex.business.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.TestSupport;
import com.briberex.business.ui.activity.common.PhotoActivity;
import com.briberex.business.util.LoginUtils;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Shop info, shop name and banner pictures. */
@RunWith(AppTestRunner.class)
public class ShopInfoJobsTest {

    @Test
    public void avatarNameLocationAndHoursAreSavedAndShownOnTheDashboard() throws Exception {
        Host host = TestSupport.signIn(TestSupport.newMerchant("8"));
        host.click("home_mine");
        host.click("tv_edit");
        host.click("iv_changephoto");
        pick(host);
        host.click("tv_shopname");
        // iv_del clears the name, so the 完成 button finds it empty.
        host.click("iv_del");
        host.tap("完成");
        assertEquals("请输入店铺名称!", host.toast());
        host.type("et_shopName", "西湖小馆");
        host.tap("完成");

        // tv_location needs the permission and a last known GPS fix before it is pressed; the
        // shadow LocationManager returns this fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);   // by the West Lake
        here.setLatitude(30.2430);
        here.setLongitude(120.1504);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        host.click("tv_location");
        host.tap("西湖风景名胜区");
        // Hours are set to 8:30 and 21:05 with zero seconds, and the server stores them as
        // 08:30:00 and 21:05:00.
        pickTime(host, "tv_starttime", 8, 30);
        pickTime(host, "tv_endtime", 21, 5);
        host.tap("完成");

        assertEquals("保存成功", host.toast());
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("西湖小馆", "浙江省杭州市西湖区西湖风景名胜区")));
        JSONObject shop = shop();
        // Name, location, latitude and both times are joined with spaces into one string for a
        // single comparison.
        assertEquals("西湖小馆 浙江省杭州市西湖区西湖风景名胜区 30.243001 08:30:00 21:05:00", shop.getString("name") + " "
                + shop.getString("location") + " " + shop.getString("latitude") + " " + shop.getString("open_time") + " " + shop.getString("close_time"));
        assertTrue(shop.getString("avatar").startsWith(AppTestRunner.BACKEND.getBaseUrl() + "/files/"));
    }

    @Test
    public void bannersAreAddedUpToSevenReplacedViewedAndDeletedButNeverTheLast() throws Exception {
        Host host = TestSupport.signIn(TestSupport.newMerchant("8"));
        host.click("home_mine");
        host.click("tv_edit");
        host.click("tv_pic");
        host.click("bt_upImag"); // a new shop's first banner
        pick(host);
        assertEquals(1, banners().length());
        // With only one banner, deleting is refused.
        menu(host, 0, "删除图片");
        assertEquals("您不能删除该图片!", host.toast());
        // Adds banners two to seven and checks the server's count after each.
        for (int i = 2; i <= 7; i++) {
            host.click("bt_upImag");
            pick(host);
            assertEquals(i, banners().length());
        }
        // An eighth upload is refused with a toast, and no picture is picked.
        host.click("bt_upImag");
        assertEquals("最多只能上传七张头图!", host.toast());
        assertEquals(7, banners().length());

        String first = banners().getJSONObject(0).getString("url");
        menu(host, 0, "替换图片");
        pick(host);
        String replaced = banners().getJSONObject(0).getString("url");
        // Replacing keeps the position, but the server now has a new URL there.
        assertNotEquals(first, replaced);
        menu(host, 0, "查看大图");
        assertEquals(PhotoActivity.class, host.top().getClass());
        host.back();
        menu(host, 0, "删除图片");
        assertEquals(6, banners().length());
        // After the delete, the first banner is a different one from the replaced picture.
        assertNotEquals(replaced, banners().getJSONObject(0).getString("url"));
    }

    private static void pickTime(Host host, String field, int hour, int minute) {
        // Sets the hour, minute and second pickers directly, then confirms the time dialog.
        host.click(field);
        ((NumberPicker) host.view("np_dialog_time_hour")).setValue(hour);
        ((NumberPicker) host.view("np_dialog_time_minute")).setValue(minute);
        ((NumberPicker) host.view("np_dialog_time_second")).setValue(0);
        host.tap("确定");
    }

    /**
     * Finds the holder at the given adapter position, which must be laid out, clicks it to open
     * the item menu, and settles so the menu is showing before the item is tapped.
     */
    private static void menu(Host host, int position, String item) {
        ((RecyclerView) host.view("rc_content")).findViewHolderForAdapterPosition(position).itemView.performClick();
        host.settle();
        host.tap(item);
    }

    /** Plays the picture picker: a small PNG chosen (and cropped), then the picker closes. */
    private static void pick(Host host) throws Exception {
        // nanoTime keeps each picture's file name distinct within the run.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Path and crop path point at the same file, marked as cropped, as if cropping had run.
        media.setCutPath(file.getPath());
        media.setCut(true);
        media.setMimeType("image/png");
        // The library's static listener receives the result the way the picker would deliver it.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // The picker screen on top is finished by hand, and settling lets the result reach the
        // editing screen.
        host.top().finish();
        host.settle();
        Thread.sleep(800); // the picker ignores a second opening within 800 ms (real time)
    }

    private static JSONObject shop() throws Exception {
        return TestSupport.post("/mch/ucenter/info/query", new JSONObject(), LoginUtils.getToken()).getJSONObject("data");
    }

    private static JSONArray banners() throws Exception {
        return shop().getJSONArray("banners");
    }
}
