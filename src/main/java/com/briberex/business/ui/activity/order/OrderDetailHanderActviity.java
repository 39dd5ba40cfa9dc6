/*
 * Shows one order's details. initView fetches the order named by the "orderNo" intent extra, and
 * LoadingLayout switches to content or error depending on the reply. On success, handleOrder fills
 * the status header, prices, order info and goods list. The status header is written in two
 * passes. The first pass uses the courier traces if there are any, and otherwise the waiting text.
 * The second pass, keyed on the status code, can overwrite that text, so the two passes must stay
 * in this order.
 */
package com.briberex.business.ui.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.BackGoodsBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.OrderDetailBean;
import com.briberex.business.api.image.ImageLoader;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.widget.LoadingLayout;

import java.util.List;

import okhttp3.Call;

public class OrderDetailHanderActviity extends MyBaseActivity {
    @BindView(R.id.rc_content)
    RecyclerView recyclerview;

    @BindView(R.id.lloutrag)
    LinearLayout lloutrag;

    @BindView(R.id.tv_count)
    TextView tv_count;

    @BindView(R.id.tv_coupcon)
    TextView tv_coupcon;

    @BindView(R.id.tv_n1)
    TextView tv_n1;

    @BindView(R.id.tv_n2)
    TextView tv_n2;

    @BindView(R.id.tv_n3)
    TextView tv_n3;

    @BindView(R.id.tv_n4)
    TextView tv_n4;

    @BindView(R.id.tv_n5)
    TextView tv_n5;

    @BindView(R.id.tv_n6)
    TextView tv_n6;


    @BindView(R.id.tv_putgoods)
    TextView tv_putgoods;


    @BindView(R.id.tv_state1)
    TextView tv_state1;

    @BindView(R.id.tv_stattime)
    TextView tv_stattime;

    @BindView(R.id.tv_acturlpay)
    TextView tv_acturlpay;

    @BindView(R.id.postman)
    TextView postman;


    @BindView(R.id.ib_button)
    ImageButton imageButton;


    @BindView(R.id.loading)
    LoadingLayout loadingLayout;


    /**
     * Built fresh on each handleOrder call, so it never keeps the goods from an earlier load.
     */
    QuickAdapter quickAdapter;

    private BackGoodsBean data;


    protected int getLayoutId() {
        return R.layout.activity_orderdetail;
    }

    protected int getTitleId() {
        return R.id.titbar;
    }


    protected void initView() {



        // getStringExtra gives null when the extra is absent, and that null goes straight to the
        // request. The binding's unbind sets loadingLayout to null, so the null checks stop a
        // reply that arrives after unbinding from throwing.
        ApiService.getOrderDetail(getIntent().getStringExtra("orderNo"), new MyHttpCallBack<HttpData<OrderDetailBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                toastNetError();

                if(null!=loadingLayout)
                {
                    loadingLayout.showError();
                }

            }

            @Override
            public void onResponse(HttpData<OrderDetailBean> response, int id) {
                // A null response and a null payload are both treated as failure and show the
                // error state, with no toast.
                if (response != null && response.getData() != null) {

                    if(null!=loadingLayout)
                    {
                        loadingLayout.showContent();
                    }
                    OrderDetailBean orderDetailBean = response.getData();

                    handleOrder(orderDetailBean);


                }else{
                    if(null!=loadingLayout)
                    {
                        loadingLayout.showError();
                    }
                }
            }
        });





    }

    /**
     * Needs a non-null status and a non-null postage, because equals is called on both of them.
     */
    private void handleOrder(final OrderDetailBean orderDetailBean) {

        //已发货,显示物流
        if (null != orderDetailBean.getExpress() && null != orderDetailBean.getExpress().getTraces()&&orderDetailBean.getExpress().getTraces().size()>0) {
            List<OrderDetailBean.ExpressBean.TracesBean> traces = orderDetailBean.getExpress().getTraces();
            // Takes the last element of the list; with 3 traces this is index 2.
            OrderDetailBean.ExpressBean.TracesBean tracesBean = traces.get(traces.size() - 1);
            tv_state1.setText(tracesBean.getStation());
            tv_stattime.setText(tracesBean.getTimestrap());
            // Only this branch changes the button's visibility; otherwise it keeps whatever the
            // layout gives it.
            imageButton.setVisibility(View.VISIBLE);
            // lloutrag only gets a click handler when traces exist, so it does nothing in the
            // waiting case.
            lloutrag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), BackMoneyActivity.class);
                    intent.putExtra("wuliu", "wuliu");
                    intent.putExtra("state", orderDetailBean.getStatus());
                    intent.putExtra("ordId", orderDetailBean.getOrder_id());
                    intent.putExtra("ordNo", orderDetailBean.getOrder_no());
                    // The "url" extra is added only when there is at least one goods item, and it
                    // uses the first item's avatar.
                    if (null!=orderDetailBean.getGoods()&&orderDetailBean.getGoods().size()>0) {
                        List<OrderDetailBean.GoodsBean> goods = orderDetailBean.getGoods();
                        String avatar = goods.get(0).getAvatar();
                        intent.putExtra("url", avatar);
                    }
                    startActivity(intent);
                }
            });
        } else {
            OrderDetailBean.AddressBean addressBean = orderDetailBean.getAddress();
            if (null != addressBean) {
                tv_putgoods.setText(addressBean.getName() + "       " + addressBean.getPhone());
            }
            tv_state1.setText("等待中...");
            tv_stattime.setText(orderDetailBean.getCreate_date());

        }

        // Status codes are compared as strings. For "1" with an address, and for "7", "8" and
        // "-1", this block overwrites the header text set above. For "3" and "4" only the title
        // changes, and the trace or waiting text stays. Any other code leaves the title untouched.
        if (orderDetailBean.getStatus().equals("1")) {
            setTitle("待付款");
            if(null!=orderDetailBean.getAddress()) {
                OrderDetailBean.AddressBean addressBean = orderDetailBean.getAddress();
                tv_putgoods.setText(addressBean.getName() + "       " + addressBean.getPhone());
                tv_state1.setText("已下单");
                tv_stattime.setText(orderDetailBean.getCreate_date());
            }
        }else if(orderDetailBean.getStatus().equals("7"))
        {
            setTitle("已确认退款");
            tv_state1.setText("已确认退款");
            tv_stattime.setText(orderDetailBean.getDeliver_date());
        } else if(orderDetailBean.getStatus().equals("8")){
            setTitle("已退款");
            tv_state1.setText("已退款");
            tv_stattime.setText(orderDetailBean.getDeliver_date());
        }else if(orderDetailBean.getStatus().equals("-1")){
            setTitle("已取消");
            tv_state1.setText("已取消");
            tv_stattime.setText(orderDetailBean.getDeliver_date());
        } else if(orderDetailBean.getStatus().equals("3"))
        {
            setTitle("待收货");
        } else if(orderDetailBean.getStatus().equals("4"))
        {
            setTitle("订单完成");
        }

        // Only the exact text "0.00" shows the free-shipping label; any other text, such as "0",
        // is displayed as it is.
        postman.setText(orderDetailBean.getPostage().equals("0.00") ? "(免运费)" : orderDetailBean.getPostage());
        tv_count.setText("¥" + orderDetailBean.getTotal());
        tv_coupcon.setText("¥" + orderDetailBean.getDiscount());
        tv_acturlpay.setText("¥" + orderDetailBean.getAmount());
        tv_n1.setText("订单编号:    " + orderDetailBean.getOrder_no());
        // The payment method is fixed text and is not read from the order.
        tv_n2.setText("支付方式:    微信支付");
        tv_n3.setText("下单时间:    " + orderDetailBean.getCreate_date());
        tv_n4.setText("发货时间:    " + orderDetailBean.getDeliver_date());

        // Depends only on express being present, so the courier name and number are shown even
        // when the trace list was empty above.
        if (null!=orderDetailBean.getExpress()) {
            OrderDetailBean.ExpressBean express = orderDetailBean.getExpress();
            tv_n5.setText("物流公司:    " + express.getPlatform_name());
            tv_n6.setText("物流单号:    " + express.getExpress_no());
        } else {
            tv_n5.setText("物流公司:    " );
            tv_n6.setText("物流单号:    ");
        }

        // A null goods list leaves the list empty and quickAdapter unset.
        if (null!=orderDetailBean.getGoods()) {

            List<OrderDetailBean.GoodsBean> goods = orderDetailBean.getGoods();
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            recyclerview.setHasFixedSize(true);
            quickAdapter = new QuickAdapter();
            recyclerview.setAdapter(quickAdapter);
            quickAdapter.replaceData(goods);
        }
    }

    protected void initData() {

    }


    /**
     * Binds each goods item into an item_shopde row: image, name, spec, price with ¥, and quantity
     * with an x prefix.
     */
    public class QuickAdapter extends BaseQuickAdapter<OrderDetailBean.GoodsBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_shopde);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderDetailBean.GoodsBean item) {
            ImageView imageView = helper.itemView.findViewById(R.id.iv_pic);
            ImageLoader.loadImage(imageView, item.getAvatar());
            helper.setText(R.id.tv_shopname, item.getName());
            helper.setText(R.id.tv_gui, item.getSpec_info());
            helper.setText(R.id.tv_price, "¥" + item.getPrice());
            helper.setText(R.id.tv_mub, "x" + item.getNum());
        }
    }


}
