/*
 * Exercises a merchant's order tab: the totals, the paged order list with load-more and refresh,
 * the filter tabs, search by order number and scanning an order's QR code. Texts are gathered by
 * walking the visible view tree of the shown page. That page is reached through OrderFragment, its
 * first child fragment and that child's user-visible page. The 5000dp screen height lets the lists
 * lay out every loaded row, so the tree walk can count them all.
 */
package com.briberex.business.ui.fragment.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.R;
import com.briberex.business.TestSupport;
import com.briberex.business.ui.activity.order.FoodAndHouseOrderActivity;
import com.briberex.business.ui.activity.order.OrderDetailHanderActviity;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.zxing.activity.CaptureActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Totals and order lists, and finding an order by number or QR code, on the order tab. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h5000dp")
public class OrderFragmentTest {

    @Test
    public void totalsListsPagesRefreshAndLoadMore() throws Exception {
        Host host = TestSupport.signIn(TestSupport.newMerchant("8"));
        // The totals are read with no tab click first, so they must be on the screen shown right
        // after sign-in.
        assertEquals("189.0", ((TextView) host.view("tv1")).getText().toString());  // today: the paid order of today
        assertEquals("59.9", ((TextView) host.view("tv5")).getText().toString());   // refunded
        List<String> all = shown(host);
        assertEquals(15, count(all, "订单编号:"));                                   // 17 orders, 15 a page
        // indexOf finds the number's text, and +1 takes the next text in tree order, which is the
        // status in the same row.
        assertEquals("待付款", all.get(all.indexOf("订单编号:2024080100001") + 1));
        ((SmartRefreshLayout) page(host).getView().findViewById(R.id.srl)).autoLoadMore();
        host.settle();
        assertEquals(17, count(shown(host), "订单编号:"));

        select(host, "待处理");
        // With this filter selected, two rows carry the status text counted here.
        assertEquals(2, count(shown(host), "待发货"));
        // The order is shipped through the API, outside the UI, so the list only changes after the
        // refresh below.
        TestSupport.post("/mch/order/info/delivery", new JSONObject().put("order_no", "2024080100002")
                .put("express_no", "SF1").put("plaform_name", "顺丰速运"), LoginUtils.getToken());
        ((SmartRefreshLayout) host.view("srl")).autoRefresh();                        // the tab's pull
        host.settle();
        assertEquals("刷新成功!", host.toast());
        // One order is left under this status, and the shipped one now appears under the next
        // filter.
        assertEquals(1, count(shown(host), "待发货"));
        select(host, "待完成");
        assertTrue(shown(host).contains("订单编号:2024080100002"));
    }

    @Test
    public void searchByNumberOpensTheOrderOrSaysWhy() throws Exception {
        Host host = TestSupport.signIn(TestSupport.newMerchant("8"));
        host.click("ib_button");
        assertEquals("请输入订单编号", host.toast());
        host.type("et_search", "999");
        host.click("ib_button");
        assertEquals("没有此订单!", host.toast());
        host.type("et_search", "2024080100008");                                     // cancelled (-1)
        host.click("ib_button");
        // The screen that opens depends on the order: the cancelled one gets
        // OrderDetailHanderActviity and the refunded one gets FoodAndHouseOrderActivity.
        assertEquals(OrderDetailHanderActviity.class, host.top().getClass());
        assertTrue(host.texts().contains("已取消"));
        assertTrue(host.texts().contains("订单编号:    2024080100008"));
        host.back();
        host.type("et_search", "2024080100007");                                     // refunded (8)
        host.click("ib_button");
        assertEquals(FoodAndHouseOrderActivity.class, host.top().getClass());
        // This screen labels the number with a full-width colon and no spaces, unlike the detail
        // screen, so the expected text differs.
        assertTrue(host.texts().contains("订单编号：2024080100007"));
    }

    @Test
    public void scanningAnOrdersQrCodeOpensIt() throws Exception {
        Host host = TestSupport.signIn(TestSupport.newMerchant("8"));
        // The permission is granted before the tap because the next line expects CaptureActivity
        // on top.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        host.click("iv_scan");
        CaptureActivity capture = (CaptureActivity) host.top();
        // The URL carries the order number as orderid, and the app must pull it out of the decoded
        // text to open that order.
        BitMatrix m = new QRCodeWriter().encode("http://b.cn/?orderid=2024080100004", BarcodeFormat.QR_CODE, 240, 240);
        byte[] y = new byte[240 * 240];
        // This builds a grey-scale frame in row-major order, where index i is column i % 240 of
        // row i / 240, dark modules are 0 and light ones are 255. For example, i = 481 is column 1
        // of row 2.
        for (int i = 0; i < y.length; i++) y[i] = (byte) (m.get(i % 240, i / 240) ? 0 : 255);
        // decodeFrame reports a successful decode, and settle then lets the order screen start.
        assertTrue(capture.decodeFrame(y, 240, 240));
        host.settle();
        assertEquals(OrderDetailHanderActviity.class, host.top().getClass());
        assertTrue(host.texts().contains("订单编号:    2024080100004"));
    }

    /** The list page the person sees (OrderFragment → OrderUpFragment → its current page). */
    private static Fragment page(Host host) {
        // Returns the first child of OrderFragment's first child fragment whose user-visible hint
        // is set, which is the page of the selected tab.
        for (Fragment o : ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (!(o instanceof OrderFragment)) continue;
            Fragment up = o.getChildFragmentManager().getFragments().get(0);
            for (Fragment f : up.getChildFragmentManager().getFragments()) if (f.getUserVisibleHint()) return f;
        }
        throw new AssertionError("no page shown");
    }

    private static List<String> shown(Host host) {
        List<String> out = new ArrayList<>();
        collect(page(host).getView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden view is skipped along with all its children, so texts in gone rows or empty
        // states are not counted.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        // The walk is depth-first in child order, which is why an order number's text is followed
        // by its status.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static int count(List<String> texts, String prefix) {
        // Counting by prefix works because each order's label starts with the same text, followed
        // by its number.
        return (int) texts.stream().filter(t -> t.startsWith(prefix)).count();
    }

    /** Taps the order page tab with this title. */
    private static void select(Host host, String title) {
        // The tab layout lives in the view of the shown page's parent fragment.
        TabLayout tabs = page(host).getParentFragment().getView().findViewById(R.id.tab_first);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View v = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_item_textview);
            // Matching uses each tab's custom text view. A title with no matching tab selects
            // nothing, and the test carries on.
            if (title.contentEquals(((TextView) v).getText())) tabs.getTabAt(i).select();
        }
        // settle lets the newly selected page load before the caller reads it.
        host.settle();
    }
}
