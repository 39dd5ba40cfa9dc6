/*
 * Covers onboarding for a merchant with an empty industry. Sign-in lands on the first shop-info
 * step, and the test presses next before filling each field to see the toast for the missing one.
 * Two public helpers are also used by VerityJobsTest: pick returns a written PNG through the
 * picture selector's static result listener, and locateAt grants location permission and sets
 * Robolectric's last known GPS fix. At the end the saved shop is checked through the backend, and
 * a fresh launch must go straight to MainActivity.
 */
package com.briberex.business.ui.activity.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.TestSupport;
import com.briberex.business.ui.activity.common.MainActivity;
import com.briberex.business.util.LoginUtils;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class CompleteShopInfoJobsTest {
    /** A merchant without an industry fills the four steps; each missing field is told first. */
    @Test
    public void completeShopInfoInFourStepsOpensTheMainScreen() throws Exception {
        Host host = TestSupport.signIn(TestSupport.newMerchant(""));
        assertEquals(CompleteShopInfoOneActivity.class, host.top().getClass());
        host.click("tv_verity");
        next(host, "请上传店铺门面图");
        pick(host, "fl_shopenv1");
        next(host, "请上传店内环境图");
        pick(host, "fl_shopenv2");
        next(host, "请输入店铺名称");
        host.type("et_shopname", "街角面馆");
        next(host, "请输入店铺电话");
        host.type("et_shopphone", "0571-88886666");
        next(host, "请选择店铺位置");
        // The fix is set before the location field is opened, so the screen reading the location
        // gets this point.
        locateAt(39.9032, 116.3977);
        host.click("et_shoplocation");
        host.tap("天安门广场");
        host.click("bt_next");
        // Choosing the food industry saves industry "1"; the tag 火锅 is saved as label "101".
        host.click("rl_food");
        next(host, "请选择标签");
        host.tap("火锅");
        host.click("bt_next");

        assertEquals(MainActivity.class, host.top().getClass());
        host.view("tv_dialog_guide_ok");
        JSONObject shop = TestSupport.post("/mch/ucenter/info/query", new JSONObject(), LoginUtils.getToken()).getJSONObject("data");
        assertEquals("1", shop.getString("industry"));
        assertEquals("101", shop.getString("label"));
        // Passing the location as the message prints the saved value if it does not end with the
        // tapped place.
        assertTrue(shop.getString("location"), shop.getString("location").endsWith("天安门广场"));
        assertEquals(2, shop.getJSONArray("banners").length());
        // A fresh launch with the shop now complete must open the main screen and not step one
        // again.
        assertEquals(MainActivity.class, new Host().launch().getClass());
    }

    private static void next(Host host, String toast) {
        host.click("bt_next");
        assertEquals(toast, host.toast());
    }

    /** Taps the photo frame and plays the picker: one cropped picture, handed back to the listener. */
    public static void pick(Host host, String frame) throws Exception {
        Thread.sleep(800); // the picker ignores a second opening within 800 ms
        host.click(frame);
        File png = File.createTempFile("pick", ".png");
        png.deleteOnExit();
        // Writes a real image file so every media path handed back points to a readable PNG.
        Files.write(png.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setRealPath(png.getPath());
        media.setCutPath(png.getPath());
        // Calling the selector's static listener delivers this one picture as the pick result; the
        // path, real path and crop path all point to the same file, so the screen finds it
        // whichever of them it reads.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // Closes a selector screen left on top, so the form is the top activity for the steps that
        // follow.
        if (host.top().getClass().getName().startsWith("com.luck")) host.top().finish();
        host.settle();
    }

    /** Grants the location permission and puts the device at this point. */
    public static void locateAt(double lat, double lon) {
        // Permission is granted first so the app's location request is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location loc = new Location(LocationManager.GPS_PROVIDER);
        loc.setLatitude(lat);
        loc.setLongitude(lon);
        // A current timestamp makes the fix as recent as the moment of the call.
        loc.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, loc);
    }
}
