/*
 * Shows one order's refund request and lets the shop answer it with one of two refund calls.
 * initView reads orderNo and orderId from the launching Intent and fetches the order detail.
 * handleOrder then fills the summary text views and feeds the goods list to the inner
 * QuickAdapter. The two buttons both call ApiService.ShopBackMoney: bt_refuse sends flag "N" with
 * a reason returned by RefuseBackActivity, and bt_back sends "Y" with an empty reason. On any
 * non-null reply the screen shows the server message, finishes and posts MessageEvent(10) on the
 * EventBus.
 */
package com.briberex.business.ui.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.data.OrderDetailBean;
import com.briberex.business.api.image.ImageLoader;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.widget.LoadingLayout;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class BackGoodsActviity extends MyBaseActivity {
    @BindView(R.id.rc_content)
    RecyclerView recyclerview;
    @BindView(R.id.bt_refuse)
    Button btRefuse;
    @BindView(R.id.bt_back)
    Button btBack;
    @BindView(R.id.tv_n1)
    TextView tv_n1;
    @BindView(R.id.tv_n2)
    TextView tv_n2;
    @BindView(R.id.tv_n3)
    TextView tv_n3;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_coupcon)
    TextView tv_coupcon;
    @BindView(R.id.tv_acturlpay)
    TextView tv_acturlpay;//实际付款
    @BindView(R.id.tv_reson)
    TextView tv_reson;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_backtime)
    TextView tv_backtime;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    /**
     * Set once in initView. It is used for the detail request and for both ShopBackMoney calls, so
     * the click handlers rely on initView having run.
     */
    private String orderNo;
    /**
     * Read only by the two ShopBackMoney calls.
     */
    private String orderId;
    @BindView(R.id.postman)
    TextView postman;
    /**
     * Created only when the order has a non-null goods list, so it can stay null.
     */
    BackGoodsActviity.QuickAdapter quickAdapter;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        setTitle("确认退款");

        // If the extra is absent this is null and is passed on unchanged to getOrderDetail and
        // ShopBackMoney.
        orderNo = getIntent().getStringExtra("orderNo");
        orderId = getIntent().getStringExtra("orderId");

        ApiService.getOrderDetail(orderNo, new MyHttpCallBack<HttpData<OrderDetailBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {

                toastNetError();
                // The callback can arrive after the binding's unbind() has set loadingLayout to
                // null, hence the check.
                if (loadingLayout != null) {
                    loadingLayout.showError();

                }
            }

            @Override
            public void onResponse(HttpData<OrderDetailBean> response, int id) {
                if (response == null || response.getData() == null) {
                    if (loadingLayout != null) {
                        loadingLayout.showError();
                    }
                    return;
                }
                // After unbind the text views are null as well, so the method stops here before
                // handleOrder touches them.
                if (loadingLayout == null) {
                    return;
                }
                loadingLayout.showContent();
                OrderDetailBean orderDetailBean = response.getData();
                handleOrder(orderDetailBean);
            }
        });
    }

    private void handleOrder(OrderDetailBean orderDetailBean) {
        tv_n1.setText("订单编号:    " + orderDetailBean.getOrder_no());
        tv_n2.setText("支付方式:    微信支付");
        tv_n3.setText("下单时间:    " + orderDetailBean.getCreate_date());


        // Only the exact string "0.00" shows the free-postage label, so "0" would be shown as it
        // is. getPostage() must not be null here, because equals is called on it.
        postman.setText(orderDetailBean.getPostage().equals("0.00") ? "(免运费)" : orderDetailBean.getPostage());


        // Amounts are shown exactly as the server formats them; for example a discount of "5.00"
        // is displayed as "-¥5.00".
        tv_count.setText("¥" + orderDetailBean.getAmount());
        tv_coupcon.setText("-¥" + orderDetailBean.getDiscount());
        tv_acturlpay.setText("¥" + orderDetailBean.getTotal());

        tv_reson.setText(orderDetailBean.getReason());
        tv_back.setText(orderDetailBean.getRefund_amount());

        tv_backtime.setText(orderDetailBean.getRefund_apply_date());


        // With no goods list, the RecyclerView gets no layout manager or adapter and stays empty.
        if (orderDetailBean.getGoods()!=null) {

            List<OrderDetailBean.GoodsBean> goodsBeans = orderDetailBean.getGoods();

            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            recyclerview.setHasFixedSize(true);
            quickAdapter = new BackGoodsActviity.QuickAdapter();
            recyclerview.setAdapter(quickAdapter);
            quickAdapter.replaceData(goodsBeans);
        }

    }

    /**
     * Binds each GoodsBean to one item_shopde row. It is an inner class so it can be built inside
     * the activity.
     */
    public class QuickAdapter extends BaseQuickAdapter<OrderDetailBean.GoodsBean, BaseViewHolder> {


        public QuickAdapter() {
            super(R.layout.item_shopde);
        }


        @Override
        protected void convert(BaseViewHolder helper, OrderDetailBean.GoodsBean item) {


            // The ImageView is looked up directly because the picture is loaded through
            // ImageLoader, not through a BaseViewHolder setter.
            ImageView iv_pic = helper.itemView.findViewById(R.id.iv_pic);

            ImageLoader.loadImage(iv_pic, item.getAvatar());

            helper.setText(R.id.tv_shopname, item.getName());

            helper.setText(R.id.tv_gui, item.getSpec_info());
            helper.setText(R.id.tv_price, "¥" + item.getPrice());
            helper.setText(R.id.tv_mub, "x" + item.getNum());
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_backgoods;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    /**
     * The binding class attaches a debouncing listener to both buttons, and each listener
     * dispatches here by view id.
     */
    @OnClick({R.id.bt_refuse, R.id.bt_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_refuse:
                startActivityForResult(RefuseBackActivity.class, new ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {


                        // Cancelling RefuseBackActivity, or returning without data, does nothing
                        // and shows no dialog.
                        if (data != null && resultCode == RESULT_OK) {

                            showWaitingDialogWithTitle("退款中...");
                            // The result key is "reson", so RefuseBackActivity must put its text
                            // under that exact name.
                            String reson = data.getStringExtra("reson");


                            // Sends the chosen reason, an empty fourth argument and the flag "N".
                            ApiService.ShopBackMoney(orderId, orderNo, reson, "", "N", new MyHttpCallBack<HttpData<Void>>() {
                                @Override
                                public void myError(Call call, Exception e, int id) {
                                    toastNetError();
                                    hideWaitingTitleDialog();
                                }

                                @Override
                                public void onResponse(HttpData<Void> response, int id) {
                                    hideWaitingTitleDialog();
                                    // A null reply only hides the dialog and leaves the screen
                                    // open. finish() does not destroy the activity at once, so the
                                    // event post below still runs.
                                    if (response != null) {
                                        toast(response.getMessage());

                                        finish();
                                        EventBus.getDefault().post(new MessageEvent(10));
                                    }
                                }
                            });

                        }
                    }
                });

                break;
            case R.id.bt_back:
                // The dialog is shown before the request, and both callbacks hide it again.
                showWaitingDialogWithTitle("退款中...");


                // Same call as the refuse path, but with an empty reason and the flag "Y".
                ApiService.ShopBackMoney(orderId, orderNo, "", "", "Y", new MyHttpCallBack<HttpData<Void>>() {
                    @Override
                    public void myError(Call call, Exception e, int id) {
                        toastNetError();
                        hideWaitingTitleDialog();
                    }

                    @Override
                    public void onResponse(HttpData<Void> response, int id) {
                        hideWaitingTitleDialog();
                        if (response != null) {
                            toast(response.getMessage());
                            finish();
                            EventBus.getDefault().post(new MessageEvent(10));
                        }
                    }
                });




                break;
        }
    }
}
