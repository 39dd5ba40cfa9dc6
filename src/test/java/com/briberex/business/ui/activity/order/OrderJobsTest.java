/*
 * Drives order rows from the order tab to the screen for their status and industry, performs that
 * screen's job, and checks the toast and the row's new state label. Each new merchant comes with
 * fixed orders. The clothes merchant ("8") has shipped, paid and refund-asked ones, and the food
 * merchant ("1") has to-confirm and refund-asked ones. After an action, stateOf reads the label
 * back from the order tab, and detail() queries the backend for the saved order fields. The tall
 * screen qualifier gives the list room for more rows, so more of them can be found and tapped by
 * their order-number text.
 */
package com.briberex.business.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.TestSupport;
import com.briberex.business.ui.activity.common.MainActivity;
import com.briberex.business.util.LoginUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** An order row of the order tab opens the screen for its status and industry, which does its job. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h5000dp")
public class OrderJobsTest {

    @Test
    public void detailShowsTheOrderAndItsLogisticsTrack() throws Exception {
        Host host = TestSupport.signIn(TestSupport.newMerchant("8"));
        host.tap("订单编号:2024080100004");                                             // shipped (3)
        assertEquals(OrderDetailHanderActviity.class, host.top().getClass());
        assertTrue(host.texts().contains("物流公司:    顺丰速运"));
        assertTrue(host.texts().contains("快件正在派送中"));                             // latest trace
        // Opens the tracking screen, which shows the transport status, the waybill number and the
        // list of traces.
        host.click("lloutrag");
        assertEquals(BackMoneyActivity.class, host.top().getClass());
        List<String> t = host.texts();
        assertTrue(t.contains("运输中") && t.contains("运单编号： SF0000000001"));
        // The delivery trace must come before the pickup trace, so the list runs newest first.
        assertTrue(t.indexOf("示例市南区快件正在派送中") < t.indexOf("示例市商家已发货,顺丰速运已揽件")); // newest first
    }

    @Test
    public void shippingNeedsNumberAndCarrierThenTheOrderShowsShipped() throws Exception {
        Host host = TestSupport.signIn(TestSupport.newMerchant("8"));
        host.tap("订单编号:2024080100002");                                             // paid (2)
        assertEquals(WriteGoodsActviity.class, host.top().getClass());
        // Submitting empty fields shows the checks in order: the tracking number first, then the
        // carrier, and only then success.
        host.click("bt_put");
        assertEquals("请输入物流单号", host.toast());
        host.type("et_wlnum", "ZTO123456");
        host.click("bt_put");
        assertEquals("请选择物流公司", host.toast());
        host.click("tv_wlcomp");
        host.tap("中通快递");
        host.click("bt_put");
        assertEquals("发货成功", host.toast());
        // stateOf needs MainActivity on top, so this also checks that the shipping screen closed
        // after success.
        assertEquals("已发货", stateOf(host, "2024080100002"));
        JSONObject express = detail("2024080100002").getJSONObject("express");
        // Joins the two fields so a single assertion checks the typed number and the carrier code
        // "ZTO" stored for the carrier picked from the list.
        assertEquals("ZTO123456 ZTO", express.getString("express_no") + " " + express.getString("platform_code"));
    }

    @Test
    public void refundIsRefusedWithAReasonOrApproved() throws Exception {
        Host host = TestSupport.signIn(TestSupport.newMerchant("8"));
        host.tap("订单编号:2024080100006");                                             // refund asked (5)
        assertEquals(BackGoodsActviity.class, host.top().getClass());
        assertTrue(host.texts().contains("尺码不合适"));
        host.tap("拒绝退款");
        assertEquals(RefuseBackActivity.class, host.top().getClass());
        host.type("et_input", "吊牌已剪");
        host.tap("确认");
        assertEquals("已拒绝退款", host.toast());
        // A refused refund returns the order to paid, which the list shows as "待发货".
        assertEquals("待发货", stateOf(host, "2024080100006"));                          // back to paid
        assertEquals("吊牌已剪", detail("2024080100006").getString("refuse_reason"));
        // A second refund-asked order (status 6) is approved straight from its screen.
        host.tap("订单编号:2024080100009");                                             // refund asked (6)
        host.tap("同意退款");
        assertEquals("退款成功", host.toast());
        assertEquals("已退款", stateOf(host, "2024080100009"));
    }

    @Test
    public void foodOrderIsConfirmedAndItsRefundToo() throws Exception {
        Host host = TestSupport.signIn(TestSupport.newMerchant("1"));
        host.tap("订单编号:2024080300002");                                             // to confirm (2)
        assertEquals(FoodAndHouseOrderActivity.class, host.top().getClass());
        assertTrue(host.texts().contains("双人套餐") && host.texts().contains("2"));    // goods and quantity
        // On this screen the same button does the step the order is waiting for: here it confirms
        // the order, and later it confirms the refund.
        host.click("bt_refuse");                                                       // "确认订单"
        assertEquals("订单已确认", host.toast());
        assertEquals("进行中", stateOf(host, "2024080300002"));
        host.tap("订单编号:2024080300006");                                             // refund asked (5)
        assertTrue(host.texts().contains("临时有事去不了"));
        host.click("bt_refuse");                                                       // "确认退款"
        assertEquals("退款成功", host.toast());
        assertEquals("已退款", stateOf(host, "2024080300006"));
    }

    /** The state label of the order's row in the list shown on the order tab (read from the window: a dialog
     * left by a finished screen, which a device drops with that screen, stays "showing" under Robolectric). */
    private static String stateOf(Host host, String orderNo) {
        // The row lookup only makes sense on the order tab, so any other top screen fails here
        // first.
        assertEquals(MainActivity.class, host.top().getClass());
        List<String> t = new ArrayList<>();
        collect(host.top().getWindow().getDecorView(), t);
        // The state label is the text collected right after the row's number, for example
        // "订单编号:2024080100002" followed by "已发货".
        return t.get(t.indexOf("订单编号:" + orderNo) + 1);
    }

    private static void collect(View v, List<String> out) {
        // A hidden view ends the walk for its whole subtree, so texts of hidden views cannot come
        // between a number and its label.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        // Depth-first in child order, so texts come in layout order and each row's number comes
        // just before its state.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The order as the stand-in now holds it. */
    private static JSONObject detail(String orderNo) throws Exception {
        // Uses the token the signed-in app stored, so the query is for the same merchant the UI
        // acted as.
        return TestSupport.post("/mch/order/info/details", new JSONObject().put("order_no", orderNo), LoginUtils.getToken())
                .getJSONObject("data");
    }
}
