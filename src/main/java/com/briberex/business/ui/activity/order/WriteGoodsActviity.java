/*
 * Screen for confirming that an order has shipped. It loads the order named by the "orderNo" extra
 * and shows the address, goods and amounts. The user types a tracking number and picks a courier
 * from a list fetched on demand, and the pick is held in plaCode. The submit button checks both
 * inputs, then calls delivery with them. Any non-null reply is shown as a toast, after which the
 * screen closes and broadcasts MessageEvent(10).
 */
package com.briberex.business.ui.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.data.OrderDetailBean;
import com.briberex.business.api.data.PlatomBean;
import com.briberex.business.api.image.ImageLoader;
import com.briberex.business.base.BaseDialog;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.widget.LoadingLayout;
import com.briberex.business.widget.MenuDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class WriteGoodsActviity extends MyBaseActivity {


    @BindView(R.id.rc_content)
    RecyclerView recyclerview;

    @BindView(R.id.et_wlnum)
    EditText et_wlnum;

    @BindView(R.id.tv_loca1)
    TextView tv_loca1;

    @BindView(R.id.tv_loca2)
    TextView tv_loca2;

    @BindView(R.id.tv_count)
    TextView tv_count;

    @BindView(R.id.tv_acturlpay)
    TextView tv_acturlpay;

    @BindView(R.id.tv_coupcon)
    TextView tv_coupcon;

    @BindView(R.id.tv_n1)
    TextView tv_n1;

    @BindView(R.id.tv_n2)
    TextView tv_n2;

    @BindView(R.id.tv_n3)
    TextView tv_n3;

    @BindView(R.id.tv_userinfo)
    TextView tv_userinfo;

    @BindView(R.id.tv_wlcomp)
    TextView tv_wlcomp;



    @BindView(R.id.bt_put)
    Button button;

    @BindView(R.id.postman)
    TextView postman;


    @BindView(R.id.loading)
    LoadingLayout loadingLayout;


    QuickAdapter quickAdapter;


    protected int getLayoutId() {
        return R.layout.activity_confrim;
    }

    protected int getTitleId() {
        return R.id.titbar;
    }

    protected void initView() {

        setTitle("确认发货");


        // An absent extra gives null, and that null is passed to the request.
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
                if (response != null && response.getData() != null) {

                    // If the views are already unbound, the callback returns before handleOrder,
                    // so no unbound view is touched.
                    if(null==loadingLayout)
                    {
                        return;
                    }
                    loadingLayout.showContent();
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

    private void handleOrder(final OrderDetailBean orderDetailBean) {
        if (null!=orderDetailBean.getAddress()) {
            OrderDetailBean.AddressBean addressBean = orderDetailBean.getAddress();
            tv_userinfo.setText(addressBean.getName() + "       " + addressBean.getPhone());
            // The address parts are joined with no separators between them.
            tv_loca1.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getArea() + addressBean.getStreet()+addressBean.getDetails());
        }

        if (null!=orderDetailBean.getGoods()) {

            List<OrderDetailBean.GoodsBean> goods = orderDetailBean.getGoods();
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            recyclerview.setHasFixedSize(true);
            quickAdapter = new QuickAdapter();
            recyclerview.setAdapter(quickAdapter);
            quickAdapter.replaceData(goods);
        }


        // Only the exact text "0.00" counts as free shipping; postage must not be null.
        postman.setText(orderDetailBean.getPostage().equals("0.00") ? "(免运费)" : orderDetailBean.getPostage());
        tv_count.setText("¥" + orderDetailBean.getTotal());
        tv_acturlpay.setText("¥" + orderDetailBean.getAmount());
        tv_coupcon.setText("¥" + orderDetailBean.getDiscount());
        tv_n1.setText("订单编号:    " + orderDetailBean.getOrder_no());
        tv_n2.setText("支付方式:    微信支付");
        tv_n3.setText("下单时间:    " + orderDetailBean.getCreate_date());

        // The submit handler is attached only after the order loads, so it can capture the order's
        // id and number.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tracking number is checked first, then the courier; each check shows a toast
                // and stops before any request is sent.
                if(et_wlnum.getText().toString().trim().isEmpty())
                {
                    toast("请输入物流单号");
                    return;
                }
                // Checks the displayed courier name, which showBottomShit sets together with
                // plaCode when a courier is picked.
                if(tv_wlcomp.getText().toString().trim().isEmpty())
                {
                    toast("请选择物流公司");
                    return;
                }


                // Sends the tracking number, order id, order number, courier code and courier
                // name, in that order.
                ApiService.delivery(et_wlnum.getText().toString().trim(), orderDetailBean.getOrder_id(), orderDetailBean.getOrder_no(), plaCode, tv_wlcomp.getText().toString().trim(), new MyHttpCallBack<HttpData<Void>>() {
                    @Override
                    public void myError(Call call, Exception e, int id) {
                        toastNetError();
                    }

                    @Override
                    public void onResponse(HttpData<Void> response, int id) {
                        // Any non-null reply, whatever its content, counts as done; a null reply
                        // leaves the screen open with no message.
                        if(null!=response)
                        {
                            toast(response.getMessage());
                            finish();

                            // finish() does not stop the method, so the event is still posted
                            // after it.
                            EventBus.getDefault().post(new MessageEvent(10));

                        }
                    }
                });
            }
        });

        tv_wlcomp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The waiting dialog is hidden in both callbacks, so it always closes once the
                // request ends.
                showWaitingDialog();

                ApiService.getWlComp(new MyHttpCallBack<HttpData<PlatomBean>>() {
                    @Override
                    public void myError(Call call, Exception e, int id) {
                        toastNetError();
                        hideWaitingDialog();
                    }

                    @Override
                    public void onResponse(HttpData<PlatomBean> response, int id) {

                        hideWaitingDialog();

                        if(null!=response)
                        {
                            // Assumes the outer payload is non-null whenever the response is.
                            List<PlatomBean.DataBean> data = response.getData().getData();

                            showBottomShit(data);

                        }
                    }
                });

            }
        });
    }

    /**
     * Stays empty until a courier is picked, and keeps the last pick if the dialog is later
     * cancelled.
     */
    String plaCode="";

    private void showBottomShit(final List<PlatomBean.DataBean> data) {

        List<String> list = new ArrayList<>();

        // Names are added in the same order as data, so a menu position maps straight back to its
        // entry.
        for (PlatomBean.DataBean datas : data) {
                list.add(datas.getName());
        }



        new MenuDialog.Builder(this)
                .setCancelable(true)
                .setList(list)
                .setListener(new MenuDialog.OnListener<String>() {

                    @Override
                    public void onSelected(BaseDialog dialog, int position, String string) {
                        tv_wlcomp.setText(string);
                        // Uses the position as an index into data; picking the third name gives
                        // position 2, so the code comes from data.get(2).
                        plaCode=data.get(position).getCode();
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    protected void initData() {

    }


    /**
     * Same row binding as the detail screen: image, name, spec, ¥ price and x quantity per goods
     * item.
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
