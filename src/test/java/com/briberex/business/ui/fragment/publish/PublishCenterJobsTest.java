/*
 * Drives a signed-in merchant's publish centre through its pages. Goods, coupons and ads are
 * seeded by direct API posts with a token from a separate HTTP login, and results are read back
 * from the same API after UI actions. Most steps go through click, which taps, lets the app settle
 * and checks the toast. pick plays the picture selector by writing a small PNG to the cache and
 * returning it as the selector's result. await polls for toasts raised by background uploads.
 * Fragments are found by class among PublishCenterFragment's children, and views by id name.
 */
package com.briberex.business.ui.fragment.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.R;
import com.briberex.business.TestSupport;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.util.MD5Utils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The publish centre (second tab) of a signed-in merchant: the video ad, the store page, goods and coupons. */
@RunWith(AppTestRunner.class)
public class PublishCenterJobsTest {
    /** Publishing the ad (with its video's first upload): the checks, goods picked in ChooseGoodsActivity, a video, publish, blue V, on/off. */
    @Test
    public void videoAdIsPublished() throws Exception {
        // token() logs in again over HTTP for the API calls, and centre signs the app in on its
        // own.
        String phone = TestSupport.newMerchant("8"), token = token(phone), pid = goods(token, "纯棉T恤");
        Host host = centre(phone, 0);
        Fragment ad = page(host, PublishAdFragment.class);
        // Each submit reports only the first missing thing: the title first, then the goods.
        click(host, in(ad, "tv_commit"), "请填写广告标题");
        ((TextView) in(ad, "et_ad_title")).setText("春季上新");
        click(host, in(ad, "tv_commit"), "请先添加商品");
        // With nothing picked yet, the first cell of the goods grid opens the goods picker.
        click(host, row(in(ad, "gv_add_goods"), 0), null);
        host.tap("纯棉T恤");
        host.tap("确认");
        click(host, in(ad, "ll_choose_video"), null);
        // The lambda taps through a notice that comes before the selector; pick runs it after
        // clearing the selector's repeat-click guard.
        pick(host, () -> host.tap("我知道了"), "ad.mp4", "video/mp4");
        // The upload runs off the main thread, so the toast is polled for instead of being read
        // after one settle.
        await(host, "上传成功");
        click(host, in(ad, "tv_commit"), "广告发布成功");
        JSONObject home = api("/mch/vod/ad/home", new JSONObject(), token);
        assertEquals("春季上新", home.getString("title"));
        // relations lists the picked goods by pid, so its first entry must be the item made above.
        assertEquals(pid, home.getJSONArray("relations").getJSONObject(0).getString("pid"));
        assertTrue(home.getString("playurl").endsWith(".mp4"));

        // Removing the only goods item is refused with a toast, and the ad keeps it.
        click(host, row(in(ad, "gv_add_goods"), 0).findViewById(R.id.iv_del), "至少需要添加一个商品");
        click(host, row(in(ad, "recycle_add_video_goods"), 0), null);
        // The dialog raised by the video-goods row has no button tapped here, so it is dismissed
        // directly.
        assertTrue(host.texts().contains("蓝V未认证"));
        host.dialog().dismiss();
        click(host, in(ad, "switchbutton"), null);
        // The switch click goes to the server, and is_open reads Y afterwards.
        assertEquals("Y", api("/mch/vod/ad/home", new JSONObject(), token).getString("is_open"));
    }

    /** The ad's video plays in the player stand-in, is replaced (the ad named by its vid) and deleted. */
    @Test
    public void adVideoIsPlayedReplacedAndDeleted() throws Exception {
        String phone = TestSupport.newMerchant("10"), token = token(phone), clip = AppTestRunner.BACKEND.getBaseUrl() + "/files/clip-1.mp4";
        String room = goods(token, "大床房"), brought = goods(token, "早餐券");
        // The ad is seeded with one related item and one brought item, so the replace below can be
        // checked to keep both lists.
        api("/mch/vod/ad/publish", new JSONObject().put("type", "A").put("title", "开业").put("playurl", clip).put("cover", clip)
                .put("relations", new JSONArray().put(room)).put("brings", new JSONArray().put(brought)), token);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer reports 600000 ms of media with no preparation delay, and each new
        // player's shadow is kept in the list.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Host host = centre(phone, 0);
        Fragment ad = page(host, PublishAdFragment.class);
        click(host, in(ad, "fl_video"), null);
        // players.size() - 1 picks the most recently created player, the one the video tap
        // started.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
        assertEquals(DataSource.toDataSource(clip), players.get(players.size() - 1).getDataSource());

        click(host, in(ad, "tv_replace_video"), null);
        pick(host, () -> host.tap("我知道了"), "new.mp4", "video/mp4");
        await(host, "视频替换成功");
        JSONObject home = api("/mch/vod/ad/home", new JSONObject(), token);
        // The new URL must differ from the seeded clip, which shows the upload replaced the video.
        assertTrue(home.getString("playurl").endsWith(".mp4") && !home.getString("playurl").equals(clip));
        assertEquals(room, home.getJSONArray("relations").getJSONObject(0).getString("pid"));
        assertEquals(brought, home.getJSONArray("brings").getJSONObject(0).getString("pid"));
        click(host, in(ad, "tv_del_video"), "视频删除成功");
        // After deletion playurl is an empty string, and a second delete is refused because
        // nothing is left to remove.
        assertEquals("", api("/mch/vod/ad/home", new JSONObject(), token).getString("playurl"));
        click(host, in(ad, "tv_del_video"), "没有可删除的视频");
    }

    /** Featured and category goods picked in ChooseRoomGoodsActivity, a category added, renamed and deleted, a store coupon chosen and unchosen. */
    @Test
    public void storeIsDecorated() throws Exception {
        String phone = TestSupport.newMerchant("1"), token = token(phone), pid = goods(token, "双人套餐");
        // One coupon of type R is seeded so the coupon chooser has exactly one entry to tick.
        api("/mch/coupon/info/submit", new JSONObject().put("type", "R").put("title", "下单立减10元").put("quota", "100"), token);
        Host host = centre(phone, 1);
        Fragment store = page(host, StoreManagementFragment.class);
        click(host, row(in(store, "gv_add_goods"), 0), null);
        host.tap("双人套餐");
        host.tap("确认");
        assertEquals("共上传商品1件", text(in(store, "tv_total_count")));
        // The add button of the first category row opens an input dialog that names the new
        // category.
        click(host, row(in(store, "recycle_tab"), 0).findViewById(R.id.tv_add), null);
        host.type("et_dialog_edit_input", "招牌");
        host.tap("确定");
        click(host, row(in(store, "recycler"), 0), null);
        host.tap("双人套餐");
        host.tap("确认");
        assertEquals("双人套餐", text(row(in(store, "recycler"), 0).findViewById(R.id.tv_name)));
        // tv_edit switches the category rows to edit mode, where the same iv_del button opens a
        // menu to rename or delete.
        click(host, in(store, "tv_edit"), null);
        click(host, row(in(store, "recycle_tab"), 0).findViewById(R.id.iv_del), null);
        host.tap("更改名称");
        host.type("et_dialog_edit_input", "招牌菜");
        host.tap("确定");
        assertEquals("招牌菜", text(row(in(store, "recycle_tab"), 0).findViewById(R.id.tv_name)));
        // featureds on the server holds the item picked in the featured grid, by pid.
        assertEquals(pid, api("/mch/shop/info/home", new JSONObject(), token).getJSONArray("featureds").getJSONObject(0).getString("pid"));
        click(host, row(in(store, "recycle_tab"), 0).findViewById(R.id.iv_del), null);
        host.tap("删除类目");
        assertEquals(1, count(in(store, "recycle_tab")));

        click(host, in(store, "ll_choose_coupon"), null);
        host.tap("下单立减10元");
        host.tap("完成");
        assertEquals("下单立减10元", text(row(in(store, "recycler_coupon"), 0).findViewById(R.id.tv_title)));
        JSONObject home = api("/mch/shop/info/home", new JSONObject(), token);
        // catgs is empty on the server after the category was deleted, and coupons holds the one
        // chosen.
        assertEquals(0, home.getJSONArray("catgs").length());
        assertEquals(1, home.getJSONArray("coupons").length());
        // every coupon unticked: the store page holds none, there and on the server
        click(host, row(in(store, "recycler_coupon"), 0), null);
        host.tap("下单立减10元");
        host.tap("完成");
        // With no coupon chosen, the chooser row shows again.
        assertEquals(View.VISIBLE, in(store, "ll_choose_coupon").getVisibility());
        assertEquals(0, api("/mch/shop/info/home", new JSONObject(), token).getJSONArray("coupons").length());
    }

    /** A goods item deleted in the goods centre after the confirmation; the store page hears of it. */
    @Test
    public void goodsAreDeletedWithConfirmation() throws Exception {
        String phone = TestSupport.newMerchant("8"), token = token(phone), pid = goods(token, "纯棉T恤");
        goods(token, "牛仔外套");
        // addto with type F puts the first item on the store page before the UI opens, and the
        // store grid then starts with two rows.
        api("/mch/goods/info/addto", new JSONObject().put("type", "F").put("goods_ids", new JSONArray().put(pid)), token);
        Host host = centre(phone, 1);
        Fragment store = page(host, StoreManagementFragment.class);
        assertEquals(2, count(in(store, "gv_add_goods")));
        host.tap("商品中心");
        Fragment goods = page(host, CommodityCenterFragment.class);
        // Row 0 is the first item made, so after its deletion the other item is the only row.
        click(host, row(in(goods, "recycle_normal_goods"), 0).findViewById(R.id.iv_del), null);
        assertTrue(host.texts().contains("确定删除该产品吗？"));
        host.tap("确定");
        assertEquals("删除成功", host.toast());
        assertEquals(1, count(in(goods, "recycle_normal_goods")));
        assertEquals("牛仔外套", text(row(in(goods, "recycle_normal_goods"), 0).findViewById(R.id.tv_name)));
        // The store page drops the deleted item as well, without being reopened.
        assertEquals(1, count(in(store, "gv_add_goods")));
    }

    /** Disabling coupons in the coupon centre, none chosen first. */
    @Test
    public void couponsAreDisabled() throws Exception {
        String phone = TestSupport.newMerchant("1"), token = token(phone);
        // The two types come back from the query below as full and discount.
        for (String type : new String[]{"F", "D"}) {
            api("/mch/coupon/info/submit", new JSONObject().put("type", type).put("title", "券" + type).put("quota", "100"), token);
        }
        Host host = centre(phone, 3);
        Fragment coupons = page(host, CouponCenterFragment.class);
        click(host, in(coupons, "tv_edit"), null);
        click(host, in(coupons, "tv_del"), "请选择你要删除的优惠券");
        click(host, row(in(coupons, "recycler_discount"), 0), null);
        // The reload clears the discount coupon ticked just before, so only the full-reduction
        // coupon is deleted next.
        EventBus.getDefault().post(new MessageEvent("make_coupon_success")); // lists reload, no coupon chosen
        host.settle();
        click(host, row(in(coupons, "recycler_full_reduction"), 0), null);
        click(host, in(coupons, "tv_del"), "删除成功");
        // The full-reduction section hides once its list is empty.
        assertEquals(View.GONE, in(coupons, "ll_full_reduction").getVisibility());
        JSONObject left = api("/mch/coupon/info/query", new JSONObject(), token);
        assertEquals(0, left.getJSONArray("full").length());
        assertEquals(1, left.getJSONArray("discount").length());
    }

    /** Hotel: EditHotelInfoActivity from the goods centre; leaving asks first; its checks in order; a facility. */
    @Test
    public void hotelRoomIsPublished() throws Exception {
        String phone = TestSupport.newMerchant("10");
        Host host = centre(phone, 2);
        Fragment goods = page(host, HotelCommodityCenterFragment.class);
        click(host, in(goods, "ll_create_goods"), null);
        // Going back from the editor asks first, and cancelling keeps the editor open for the
        // checks.
        host.back();
        assertTrue(host.texts().contains("是否要退出商品编辑？"));
        host.tap("取消");
        // These are triplets of toast, field and text: the three picture slots are filled by pick
        // and their empty texts are unused, the rest by typing, and each submit must show the next
        // missing field.
        checks(host, "请先上传主图", "fl_img1", "", "请上传图片或视频", "fl_img2", "", "请上传商品图片", "fl_img3", "",
                "请填写产品名称", "et_name", "海景大床房", "请填写商品原价", "et_old_price", "399", "请填写商品现价", "et_now_price", "299",
                "请填写房间面积", "et_area", "30", "请填写房间床数", "et_beds", "1", "请填写床的规格", "et_bed_width", "1.8米",
                "请填写适住人数", "et_person", "2", "请填写库存", "et_count", "5", "请填写房屋介绍", "et_intro", "面朝大海");
        // Only WiFi is ticked in the parameters sheet, so the server stores wifi as Y and balcony
        // as N.
        host.click("ll_hotel_params");
        host.tap("WiFi");
        host.tap("完成");
        commit(host, "商品发布成功");
        assertEquals("海景大床房", text(row(in(goods, "recycle_normal_goods"), 0).findViewById(R.id.tv_name)));
        String token = token(phone);
        String pid = api("/mch/goods/info/center", new JSONObject(), token).getJSONArray("goods").getJSONObject(0).getString("pid");
        JSONObject hotel = api("/mch/goods/info/details", new JSONObject().put("goods_id", pid), token).getJSONObject("hotel");
        // Both flags are joined into one assertion; for example, wifi Y and balcony N give YN.
        assertEquals("Y" + "N", hotel.getString("wifi") + hotel.getString("balcony"));
    }

    /** Food: EditFoodInfoActivity from the ad's empty goods picker; package rows, dates in order, use times. */
    @Test
    public void foodPackageIsPublished() throws Exception {
        Host host = centre(TestSupport.newMerchant("1"), 0);
        click(host, row(in(page(host, PublishAdFragment.class), "gv_add_goods"), 0), null);
        host.tap("编辑商品");
        checks(host, "请先上传主图", "fl_img1", "", "请上传图片或视频", "fl_img2", "", "请上传商品图片", "fl_img3", "",
                "请填写产品名称", "et_name", "双人餐", "请填写商品原价", "et_old_price", "128", "请填写商品现价", "et_now_price", "88");
        commit(host, "请添加套餐");
        // Package fields are set on the row's own views, because RecyclerView repeats the same ids
        // in every row.
        View pack = row(host.view("recycler_food"), 0);
        ((TextView) pack.findViewById(R.id.et_name)).setText("烤鱼");
        commit(host, "请填写产品数量");
        ((TextView) pack.findViewById(R.id.et_count)).setText("1");
        ((TextView) pack.findViewById(R.id.et_price)).setText("68");
        commit(host, "请选择有效期");
        // The first wheel moves by delta from its initial value: 0 keeps it, -1 puts the end
        // before the start and is refused, and 1 puts it after.
        date(host, "tv_start_date", 0);
        date(host, "tv_end_date", -1);
        assertEquals("结束时间不能小于开始时间", host.toast());
        date(host, "tv_end_date", 1);
        commit(host, "请选择使用时间");
        date(host, "tv_start_time", 0);
        date(host, "tv_end_time", 0);
        commit(host, "商品发布成功");
        // Back leaves the editor, and the goods centre then lists the new item first.
        host.back();
        host.tap("商品中心");
        View first = row(in(page(host, HotelCommodityCenterFragment.class), "recycle_normal_goods"), 0);
        assertEquals("双人餐", text(first.findViewById(R.id.tv_name)));
    }

    // ---------------------------------------------------------------- helpers (also used by ui.activity.publish)

    /** Signs in and opens the publish centre (second tab) at the given page, through its tab titles. */
    public static Host centre(String phone, int page) {
        Host host = TestSupport.signIn(phone);
        ((BottomNavigationView) host.view("bv_home_navigation")).setSelectedItemId(R.id.home_found);
        host.settle();
        // Page 0 is shown when the centre opens, so only later pages are tapped; the array index
        // equals page.
        if (page > 0) host.tap(new String[]{"发布广告", "店铺管理", "商品中心", "卡券中心"}[page]);
        return host;
    }

    /**
     * Searches only the direct children of PublishCenterFragment on the top activity and returns
     * the first instance of cls; with none, the test fails.
     */
    public static Fragment page(Host host, Class<? extends Fragment> cls) {
        for (Fragment f : ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof PublishCenterFragment) {
                for (Fragment p : f.getChildFragmentManager().getFragments()) if (cls.isInstance(p)) return p;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    public static View in(Fragment f, String id) {
        // The id name is resolved at run time in the app's package; for an unknown name
        // getIdentifier yields 0.
        return f.getView().findViewById(f.getResources().getIdentifier(id, "id", f.getContext().getPackageName()));
    }

    public static View row(View recycler, int i) {
        // Only laid-out rows have views, so a row off screen or out of range gives null.
        return ((RecyclerView) recycler).getLayoutManager().findViewByPosition(i);
    }

    public static int count(View recycler) {
        // Counts adapter items whether or not they are laid out.
        return ((RecyclerView) recycler).getAdapter().getItemCount();
    }

    public static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Taps the view and lets the app run; then the toast must be the one given (unless null). */
    public static void click(Host host, View v, String toast) {
        // settle lets posted work and newly started screens run before the toast is read, and a
        // null toast skips the check for taps that show none.
        v.performClick();
        host.settle();
        if (toast != null) assertEquals(toast, host.toast());
    }

    public static void commit(Host host, String toast) {
        // The editor on top is submitted through its tv_commit view.
        click(host, host.view("tv_commit"), toast);
    }

    public static void fill(Host host, String... idsAndTexts) {
        // The arguments are pairs of id and text, and a list of odd length throws on its last
        // index.
        for (int i = 0; i < idsAndTexts.length; i += 2) host.type(idsAndTexts[i], idsAndTexts[i + 1]);
    }

    /** An editor's checks in order: submitting shows each toast, then its field is filled (a picture slot: picked). */
    public static void checks(Host host, String... toastFieldText) throws Exception {
        // The list steps by three: a toast at i, a field at i+1 and its text at i+2.
        for (int i = 0; i < toastFieldText.length; i += 3) {
            commit(host, toastFieldText[i]);
            String field = toastFieldText[i + 1];
            // field is a new local in each pass, so the lambda captures the current slot.
            if (field.startsWith("fl_img")) pick(host, () -> host.click(field), "i.png", "image/png");
            else host.type(field, toastFieldText[i + 2]);
        }
    }

    /** Opens the field's date/time picker, moves its first wheel by delta and confirms. */
    public static void date(Host host, String field, int delta) {
        host.click(field);
        // The dialog is searched depth-first for the first NumberPicker, so the layout's wheel
        // order decides which wheel moves.
        NumberPicker wheel = wheel(host.dialog().getWindow().getDecorView());
        // setValue does not notify the picker's change listener, so the value takes effect only
        // through the confirm tap.
        wheel.setValue(wheel.getValue() + delta);
        host.tap("完成");
    }

    private static NumberPicker wheel(View v) {
        // NumberPicker is itself a ViewGroup, but its children hold no picker, so the loop finds
        // nothing and the view itself is returned.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker p = wheel(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return v instanceof NumberPicker ? (NumberPicker) v : null;
    }

    /** Opens PictureSelector through the app and plays it: a new file of that name is the one item chosen. */
    public static void pick(Host host, Runnable open, String name, String mime) throws Exception {
        // The picker ignores an opening within 800 ms (real time) of the last one; a person pauses longer.
        Field guard = DoubleUtils.class.getDeclaredField("lastClickTime");
        guard.setAccessible(true);
        // Zeroing the static field makes the next opening count as the first.
        guard.setLong(null, 0);
        open.run();
        // The nanoTime prefix gives each pick a new path, even when the same name is picked twice.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), System.nanoTime() + name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4×4 PNG is written even for a video; only the mime type on the LocalMedia marks it
            // as one.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        // The path, real path and cut path all point at the file, so the app finds it whichever
        // one it reads.
        media.setCutPath(file.getPath());
        media.setFileName(file.getName());
        media.setMimeType(mime);
        Activity picker = host.top();
        // The class is checked by its simple name, so open must have brought up the selector.
        assertEquals("PictureSelectorActivity", picker.getClass().getSimpleName());
        // The result is set on the selector before finish, so the app that opened it receives a
        // one-item selection.
        picker.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        picker.finish();
        host.settle();
    }

    /** Lets the app run until the toast shows (video uploads run on threads of their own). */
    public static void await(Host host, String toast) throws InterruptedException {
        // The loop runs at most 200 rounds, each sleeping 50 ms of real time, 10 s in all, and
        // then settling the app.
        for (int i = 0; i < 200 && !toast.equals(host.toast()); i++) {
            Thread.sleep(50);
            host.settle(100);
        }
        assertEquals(toast, host.toast());
    }

    public static String token(String phone) throws Exception {
        // Logs in over HTTP with the password hashed by MD5Utils.getPwd and returns the token from
        // the reply's data.
        return TestSupport.post("/mch/user/login", new JSONObject().put("username", phone).put("type", "P")
                .put("password", MD5Utils.getPwd(TestSupport.PASSWORD)), null).getJSONObject("data").getString("token");
    }

    /** The stand-in's answer data for a fixture call or a read-back. */
    public static JSONObject api(String path, JSONObject body, String token) throws Exception {
        // Unwraps the data object, so a reply without one throws a JSONException.
        return TestSupport.post(path, body, token).getJSONObject("data");
    }

    private static String goods(String token, String name) throws Exception {
        // Every seeded item gets price 99 and a thumbnail, and the pid from the reply is returned.
        return api("/mch/goods/info/publish", new JSONObject().put("name", name).put("price", "99").put("thumbnail", "g.png"), token)
                .getString("pid");
    }
}
