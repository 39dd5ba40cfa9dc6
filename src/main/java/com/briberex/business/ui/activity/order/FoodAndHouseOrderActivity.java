/*
 * Shows the detail screen for one order. initData sends the intent's order number to
 * ApiService.getOrderDetail, and a successful reply switches the LoadingLayout to content and
 * passes the data to handleOrder. handleOrder fills the text views, loads the goods list through
 * QuickAdapter and then branches on the status string. That branch sets the title and the entries
 * it adds to the shared dataTimeBeans timeline. For statuses "2" and "5" it also wires a button
 * that sends a confirm or refund request; any non-null reply closes the screen and posts
 * MessageEvent(10) on EventBus. The bound view fields are assigned and cleared by
 * FoodAndHouseOrderActivity_ViewBinding.
 */
package com.briberex.business.ui.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.DataTimeBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.data.OrderDetailBean;
import com.briberex.business.api.image.ImageLoader;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.util.TimeUtil;
import com.briberex.business.widget.LoadingLayout;
import com.briberex.business.widget.MyStateTimeRecyclerview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 房餐訂單
 */
public class FoodAndHouseOrderActivity extends MyBaseActivity {

    @BindView(R.id.myrecy)
    MyStateTimeRecyclerview myStateRecyclerview;
    @BindView(R.id.bt_refuse)
    Button bt_refuse;
    @BindView(R.id.titbar)
    TitleBar titbar;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.rc_content)
    RecyclerView recyclerview;
    @BindView(R.id.tv_reson)
    TextView tvReson;
    @BindView(R.id.tv_conten1)
    TextView tvConten1;
    @BindView(R.id.tv_conten2)
    TextView tvConten2;
    @BindView(R.id.tv_conten3)
    TextView tvConten3;
    @BindView(R.id.tv_conten4)
    TextView tvConten4;
    @BindView(R.id.tv_conten5)
    TextView tvConten5;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_conten6)
    TextView tvConten6;
    @BindView(R.id.tv_conten7)
    TextView tvConten7;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_conten8)
    TextView tvConten8;
    @BindView(R.id.llout)
    LinearLayout llout;
    @BindView(R.id.ll_number)
    LinearLayout ll_number;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    /**
     * Timeline entries for myStateRecyclerview. handleOrder appends one to three entries, oldest
     * first, and reverses lists of two or more so the latest step comes first. For example, status
     * "4" builds placed, paid, completed and shows completed, paid, placed.
     */
    ArrayList<DataTimeBean> dataTimeBeans = new ArrayList<>();
    /**
     * Created in handleOrder only when the order has a goods list; it stays null otherwise.
     */
    QuickAdapter quickAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_foodorder;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    /**
     * Left empty: all views are filled in handleOrder once the order detail has arrived.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The "orderNo" extra is passed as the id argument of getOrderDetail, unchecked, so a
        // missing extra is sent on as null.
        String order_id = getIntent().getStringExtra("orderNo");
        ApiService.getOrderDetail(order_id, new MyHttpCallBack<HttpData<OrderDetailBean>>() {
            // On a network failure the user gets a toast and the loading layout shows its error
            // state.
            @Override
            public void myError(Call call, Exception e, int id) {
                toastNetError();
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
            }

            @Override
            public void onResponse(HttpData<OrderDetailBean> response, int id) {
                // Content is shown only when both the wrapper and its data are present. A reply
                // with null data gets the same error state as a failure, but without the toast.
                if (response != null && response.getData() != null) {
                    if (loadingLayout != null) {
                        loadingLayout.showContent();
                    }
                    OrderDetailBean data = response.getData();
                    handleOrder(data);
                } else {
                    if (loadingLayout != null) {
                        loadingLayout.showError();
                    }
                }
            }
        });
    }

    /**
     * Binds one item_other row per goods item, with the picture loaded from getAvatar() and the
     * name as text.
     */
    public class QuickAdapter extends BaseQuickAdapter<OrderDetailBean.GoodsBean, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.item_other);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, OrderDetailBean.GoodsBean dataBean) {
            ImageLoader.loadImage((ImageView) baseViewHolder.itemView.findViewById(R.id.iv_pic), dataBean.getAvatar());
            baseViewHolder.setText(R.id.tv_shopname, dataBean.getName());
        }
    }

    /**
     * Fills the header from the order and its first goods item, rebuilds the goods list, then uses
     * the status string to set the title, the timeline and, for statuses "2" and "5", the action
     * button. Both LoginUtils.getCatId() branches set the same text. The "1" branch also reveals
     * ll_number; any other value hands the timeline list to the widget before the status section
     * runs.
     */
    private void handleOrder(OrderDetailBean order) {
        if (LoginUtils.getCatId().equals("1")){
            ll_number.setVisibility(View.VISIBLE);
            tvOrder.setText("订单编号：" + order.getOrder_no());
            tvReson.setText(order.getCreate_date());
            // Only the first goods item feeds the number, name, contact and phone fields; with a
            // null or empty list these views keep their layout text.
            if (order.getGoods()!=null&&order.getGoods().size()>0){
                order.getGoods().get(0).getNum();
                tv_number.setText(order.getGoods().get(0).getNum());
                tvConten1.setText(order.getGoods().get(0).getName());
                tvConten4.setText(order.getGoods().get(0).getContact());
                tvConten5.setText(order.getGoods().get(0).getPhone());
            }
            tvConten2.setText("￥" + order.getAmount());
            // valid_date is read as a numeric timestamp string. Long.parseLong throws
            // NumberFormatException on null or non-numeric text, and that would end handleOrder
            // before the goods list and status are handled.
            tvConten3.setText(TimeUtil.getTime(Long.parseLong(order.getValid_date()), TimeUtil.DATE_FORMAT_DATE));
        }else {
            tvOrder.setText("订单编号：" + order.getOrder_no());
            tvReson.setText(order.getCreate_date());
            if (order.getGoods()!=null&&order.getGoods().size()>0){
                order.getGoods().get(0).getNum();
                tv_number.setText(order.getGoods().get(0).getNum());
                tvConten1.setText(order.getGoods().get(0).getName());
                tvConten4.setText(order.getGoods().get(0).getContact());
                tvConten5.setText(order.getGoods().get(0).getPhone());
            }
            tvConten2.setText("￥" + order.getAmount());
            tvConten3.setText(TimeUtil.getTime(Long.parseLong(order.getValid_date()), TimeUtil.DATE_FORMAT_DATE));
            // The list holds whatever entries it already has at this point; every status branch
            // that builds entries passes the list to the widget again afterwards.
            myStateRecyclerview.setContentList(dataTimeBeans);
        }
        // Each call gives the goods RecyclerView a new vertical LinearLayoutManager and a new
        // QuickAdapter, then loads the order's list with replaceData.
        if (order.getGoods() != null) {
            List<OrderDetailBean.GoodsBean> goods = order.getGoods();
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            recyclerview.setHasFixedSize(true);
            quickAdapter = new QuickAdapter();
            recyclerview.setAdapter(quickAdapter);
            quickAdapter.replaceData(goods);
        }
        // Status is compared as a string and must be non-null. A value other than "1" to "8" or
        // "-1" leaves the title and timeline unchanged.
        if (order.getStatus().equals("1")) {
            // Status "1" has a single "placed" entry, so no reverse is needed.
            setTitle("待付款");
            DataTimeBean dataTimeBean = new DataTimeBean();
            dataTimeBean.state = "已下单";
            dataTimeBean.time = order.getCreate_date();
            dataTimeBeans.add(dataTimeBean);
            myStateRecyclerview.setContentList(dataTimeBeans);
        } else if (order.getStatus().equals("2")) {
            // Status "2" adds no timeline entries; the button it reveals calls confirmOrder with
            // the order id.
            setTitle("确认订单");
            bt_refuse.setVisibility(View.VISIBLE);
            bt_refuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApiService.confirmOrder(order.getOrder_id(), new MyHttpCallBack<HttpData<Void>>() {
                        @Override
                        public void myError(Call call, Exception e, int id) {
                            toastNetError();
                        }

                        @Override
                        public void onResponse(HttpData<Void> response, int id) {
                            // On any non-null reply, the server message is toasted, the screen
                            // closes and MessageEvent(10) goes to the default EventBus. A failed
                            // request only toasts and leaves the screen open.
                            if (response != null) {
                                toast(response.getMessage());
                                finish();
                                EventBus.getDefault().post(new MessageEvent(10));
                            }
                        }
                    });
                }
            });
        } else if (order.getStatus().equals("3")) {
            setTitle("进行中");
            DataTimeBean dataTimeBean = new DataTimeBean();
            dataTimeBean.state = "已下单";
            dataTimeBean.time = order.getCreate_date();
            DataTimeBean dataTimeBean2 = new DataTimeBean();
            dataTimeBean2.state = "已支付";
            dataTimeBean2.time = order.getPayment_date();
            dataTimeBeans.add(dataTimeBean);
            dataTimeBeans.add(dataTimeBean2);
            // Reversing turns placed, paid into paid, placed, so the latest step is listed first.
            Collections.reverse(dataTimeBeans);
            myStateRecyclerview.setContentList(dataTimeBeans);
        } else if (order.getStatus().equals("4")) {
            setTitle("订单完成");
            DataTimeBean dataTimeBean = new DataTimeBean();
            dataTimeBean.state = "已下单";
            dataTimeBean.time = order.getCreate_date();
            DataTimeBean dataTimeBean2 = new DataTimeBean();
            dataTimeBean2.state = "已支付";
            dataTimeBean2.time = order.getPayment_date();
            DataTimeBean dataTimeBean3 = new DataTimeBean();
            dataTimeBean3.state = "已完成";
            dataTimeBean3.time = order.getComplete_date();
            dataTimeBeans.add(dataTimeBean);
            dataTimeBeans.add(dataTimeBean2);
            dataTimeBeans.add(dataTimeBean3);
            Collections.reverse(dataTimeBeans);
            myStateRecyclerview.setContentList(dataTimeBeans);
        } else if (order.getStatus().equals("5")) {
            // Status "5" reveals the refund panel with the reason, total and inactive date,
            // relabels the button, and adds no timeline entries.
            setTitle("确认退款");
            llout.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            llout.setVisibility(View.VISIBLE);
            tvConten6.setText(order.getReason());
            tvConten7.setText(order.getTotal());
            tvConten8.setText(order.getInactive_date());
            bt_refuse.setVisibility(View.VISIBLE);
            bt_refuse.setText("确认退款");
            bt_refuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWaitingDialogWithTitle("退款中...");
                    showWaitingDialogWithTitle("退款中...");
                    // The refund call sends the order id, the order number, two empty strings and
                    // "Y". Both callbacks hide the waiting dialog before doing anything else.
                    ApiService.ShopBackMoney(order.getOrder_id(), order.getOrder_no(), "", "", "Y", new MyHttpCallBack<HttpData<Void>>() {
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
                }
            });
        } else if (order.getStatus().equals("6")) {
            // Statuses "6" and "7" build the same title and the same two refund entries.
            setTitle("退款中");
            DataTimeBean dataTimeBean = new DataTimeBean();
            dataTimeBean.state = "申请退款";
            dataTimeBean.time = order.getRefund_apply_date();
            DataTimeBean dataTimeBean2 = new DataTimeBean();
            dataTimeBean2.state = "已确认退款";
            dataTimeBean2.time = order.getRefund_audit_date();
            dataTimeBeans.add(dataTimeBean);
            dataTimeBeans.add(dataTimeBean2);
            Collections.reverse(dataTimeBeans);
            myStateRecyclerview.setContentList(dataTimeBeans);
        } else if (order.getStatus().equals("7")) {
            setTitle("退款中");
            DataTimeBean dataTimeBean = new DataTimeBean();
            dataTimeBean.state = "申请退款";
            dataTimeBean.time = order.getRefund_apply_date();
            DataTimeBean dataTimeBean2 = new DataTimeBean();
            dataTimeBean2.state = "已确认退款";
            dataTimeBean2.time = order.getRefund_audit_date();
            dataTimeBeans.add(dataTimeBean);
            dataTimeBeans.add(dataTimeBean2);
            Collections.reverse(dataTimeBeans);
            myStateRecyclerview.setContentList(dataTimeBeans);
        } else if (order.getStatus().equals("8")) {
            // The three refund steps are built as applied, confirmed, completed and shown as
            // completed, confirmed, applied.
            setTitle("已退款");
            DataTimeBean dataTimeBean = new DataTimeBean();
            dataTimeBean.state = "申请退款";
            dataTimeBean.time = order.getRefund_apply_date();
            DataTimeBean dataTimeBean2 = new DataTimeBean();
            dataTimeBean2.state = "已确认退款";
            dataTimeBean2.time = order.getRefund_audit_date();
            DataTimeBean dataTimeBean3 = new DataTimeBean();
            dataTimeBean3.state = "退款完成";
            dataTimeBean3.time = order.getRefund_complete_date();
            dataTimeBeans.add(dataTimeBean);
            dataTimeBeans.add(dataTimeBean2);
            dataTimeBeans.add(dataTimeBean3);
            Collections.reverse(dataTimeBeans);
            myStateRecyclerview.setContentList(dataTimeBeans);
        } else if (order.getStatus().equals("-1")) {
            // A cancelled order shows placed, then cancelled; reversing puts the cancellation
            // first.
            setTitle("已取消");
            DataTimeBean dataTimeBean = new DataTimeBean();
            dataTimeBean.state = "已下单";
            dataTimeBean.time = order.getCreate_date();
            DataTimeBean dataTimeBean2 = new DataTimeBean();
            dataTimeBean2.state = "已取消";
            dataTimeBean2.time = order.getCancel_date();
            dataTimeBeans.add(dataTimeBean);
            dataTimeBeans.add(dataTimeBean2);
            Collections.reverse(dataTimeBeans);
            myStateRecyclerview.setContentList(dataTimeBeans);
        }
    }
}
