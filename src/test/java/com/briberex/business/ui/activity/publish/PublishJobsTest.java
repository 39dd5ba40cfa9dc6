/*
 * Drives the publish centre's two editors through the UI, then checks the result on the centre's
 * lists and through the backend API. All navigation, form and lookup helpers come by static import
 * from PublishCenterJobsTest. centre is called with 2 before the goods page is used and with 3
 * before the coupon page is used. The clothes test walks the editor's checks in order and builds a
 * one-size, one-colour spec sheet with a detail image. The coupon test makes one coupon of each of
 * the three types and checks their titles and stored backgrounds.
 */
package com.briberex.business.ui.activity.publish;

import static com.briberex.business.ui.fragment.publish.PublishCenterJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.R;
import com.briberex.business.TestSupport;
import com.briberex.business.ui.fragment.publish.CommodityCenterFragment;
import com.briberex.business.ui.fragment.publish.CouponCenterFragment;
import com.briberex.business.ui.fragment.publish.PublishCenterJobsTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The publish centre's editors: a clothes item (EditClothesGoodsActivity) and coupons (MakeCouponActivity). */
@RunWith(AppTestRunner.class)
public class PublishJobsTest {

    /** Clothes: info checks in order, the size × colour sheet, a detail image; then the item in the goods centre. */
    @Test
    public void clothesItemIsPublished() throws Exception {
        String phone = TestSupport.newMerchant("8");
        Host host = centre(phone, 2);
        click(host, in(page(host, CommodityCenterFragment.class), "ll_create_goods"), null);
        // Arguments come in threes: the toast expected while a field is still missing, that field,
        // and the text to put in it (blank for the three image frames); the order follows the
        // editor's own checks.
        checks(host, "请先上传主图", "fl_img1", "", "请上传图片或视频", "fl_img2", "", "请上传商品图片", "fl_img3", "",
                "请填写产品名称", "et_name", "纯棉T恤", "请填写商品原价", "et_old_price", "199", "请填写商品现价", "et_now_price", "129");
        // Once every basic field is filled, the spec sheet is the next thing the editor asks for.
        commit(host, "请填写商品规格");
        host.click("tv_params");
        // Adding a colour before any size is refused with "请先添加尺码规格", so the size row is added
        // first.
        click(host, row(host.view("recycler2"), 0), "请先添加尺码规格");
        click(host, row(host.view("recycler1"), 0), null);
        ((TextView) row(host.view("recycler1"), 0).findViewById(R.id.et_name)).setText("M");
        click(host, row(host.view("recycler2"), 0), null);
        ((TextView) row(host.view("recycler2"), 0).findViewById(R.id.et_name)).setText("白色");
        host.tap("完成");
        // Sizes and colours alone are not enough: stock is entered per size and colour in the same
        // sheet.
        commit(host, "请输入商品库存");
        host.click("tv_params");
        // Each size row holds a nested recycler_child with one cell per colour; with one size and
        // one colour, the only cell is row 0 of row 0.
        View cell = row(row(host.view("recycler"), 0).findViewById(R.id.recycler_child), 0);
        ((TextView) cell.findViewById(R.id.et_count)).setText("20");
        host.tap("完成");
        host.tap("商品详情");
        // The picked picture becomes the item's single entry under "details".
        pick(host, () -> host.click("ll_add"), "detail.png", "image/png");
        commit(host, "商品发布成功");

        View first = row(in(page(host, CommodityCenterFragment.class), "recycle_normal_goods"), 0);
        assertEquals("纯棉T恤", text(first.findViewById(R.id.tv_name)));
        String token = token(phone);
        // The new item is looked up as the first entry of the goods centre's API list, then
        // fetched in full by its pid.
        String pid = api("/mch/goods/info/center", new JSONObject(), token).getJSONArray("goods").getJSONObject(0).getString("pid");
        JSONObject item = api("/mch/goods/info/details", new JSONObject().put("goods_id", pid), token);
        JSONObject spec = item.getJSONArray("specs").getJSONObject(0);
        // The one spec joins size M, colour 白色, the current price 129 (not the original 199) and
        // the stock of 20 typed into the sheet.
        assertEquals("M 白色 129 20", spec.getString("spec_size_val") + " " + spec.getString("spec_color_val") + " "
                + spec.getString("price") + " " + spec.getString("stock"));
        assertEquals(2, item.getJSONArray("images").length());
        assertEquals(1, item.getJSONArray("details").length());
    }

    /** The checks, then a coupon of each type (date or days validity, a preset or an uploaded background) in the coupon centre. */
    @Test
    public void couponsOfEachTypeAreMade() throws Exception {
        String phone = TestSupport.newMerchant("1");
        Host host = centre(phone, 3);
        Fragment coupons = page(host, CouponCenterFragment.class);
        click(host, in(coupons, "fl_add_coupon"), null);
        // A blank form gets one general message before any field-specific check.
        commit(host, "请填写完整信息");
        // Each bad date gets its own toast: first a start past the end, then an end before the
        // start; the third call sets a valid range.
        date(host, "tv_start_date", 1);
        assertEquals("开始时间不能大于结束时间", host.toast());
        date(host, "tv_end_date", -1);
        assertEquals("结束时间不能小于开始时间", host.toast());
        date(host, "tv_end_date", 1);
        fill(host, "et_full_with_amount", "100", "et_full_amount", "30", "et_total_num", "50", "et_warn_num", "5");
        // iv_bg2 chooses a preset background; the backend later stores an image path ending in
        // "coupon-bg-2.png".
        host.click("iv_bg2");
        commit(host, "卡券制作成功");

        click(host, in(coupons, "fl_add_coupon"), null);
        // rb_zk switches to the discount type and rb_day to validity in days, which uses
        // et_valid_days instead of the start and end dates.
        host.click("rb_zk");
        host.click("rb_day");
        fill(host, "et_discount_with_amount", "50", "et_zk", "85", "et_limit_amount", "20", "et_valid_days", "30",
                "et_total_num", "50", "et_warn_num", "5");
        // This background is uploaded, not chosen from the presets; it is checked below as
        // is_default_img "N" with a file URL.
        pick(host, () -> host.click("ll_choose_bg"), "bg.png", "image/png");
        commit(host, "卡券制作成功");

        click(host, in(coupons, "fl_add_coupon"), null);
        // rb_lj selects the cut type, which needs only the amount and the two counts.
        host.click("rb_lj");
        fill(host, "et_cut_amount", "10", "et_total_num", "50", "et_warn_num", "5");
        commit(host, "卡券制作成功");

        // The titles are built from the inputs: 100 and 30 give "满100元立减30", 85 gives "8.5折", and
        // 10 gives "下单立减10元".
        assertEquals("满100元立减30", text(row(in(coupons, "recycler_full_reduction"), 0).findViewById(R.id.tv_title)));
        assertEquals("购买就有8.5折优惠", text(row(in(coupons, "recycler_discount"), 0).findViewById(R.id.tv_title)));
        assertEquals("下单立减10元", text(row(in(coupons, "recycler_cut"), 0).findViewById(R.id.tv_title)));
        JSONObject made = api("/mch/coupon/info/query", new JSONObject(), token(phone));
        assertTrue(made.getJSONArray("full").getJSONObject(0).getString("image").endsWith("coupon-bg-2.png"));
        JSONObject discount = made.getJSONArray("discount").getJSONObject(0);
        assertEquals("N", discount.getString("is_default_img"));
        // The uploaded background is stored as a file on the test backend, under its base URL's
        // /files/ path.
        assertTrue(discount.getString("image").startsWith(AppTestRunner.BACKEND.getBaseUrl() + "/files/"));
    }
}
