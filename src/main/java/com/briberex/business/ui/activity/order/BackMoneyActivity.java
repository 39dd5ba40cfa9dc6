/*
 * Shows one of two detail screens for an order, chosen by whether the launching Intent carries a
 * "wuliu" extra. Both modes call ApiService.getWlDetail with the extras "ordId" and "ordNo" and a
 * mode flag: "N" for the logistics view and "R" for the refund view. Each mode then fills four
 * text rows and hands the bean's trace list to MyStateRecyclerview. All the work happens in
 * initData, and initView is empty.
 */
package com.briberex.business.ui.activity.order;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.BackGoodsBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.image.ImageLoader;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.widget.MyStateRecyclerview;

import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class BackMoneyActivity extends MyBaseActivity {
    @BindView(R.id.myrecy)
    MyStateRecyclerview myStateRecyclerview;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.iv_img)
    ImageView iv_img;

    @Override
    protected void initData() {
        // Only the extra's presence matters. Any non-null value selects logistics mode.
        if (getIntent().getStringExtra("wuliu") != null) {
            setTitle("物流详情");
            // In this mode "state" must be present, since equals is called on it. "4" shows "已完成",
            // and any other value shows "运输中".
            if (getIntent().getStringExtra("state").equals("4")) {
                tv2.setText("已完成");
            } else {
                tv2.setText("运输中");
            }
            String urlString = getIntent().getStringExtra("url");
            // The image URL is loaded only in logistics mode, so iv_img keeps its layout default
            // in refund mode.
            ImageLoader.loadImage(iv_img, urlString);


            ApiService.getWlDetail(getIntent().getStringExtra("ordId"), getIntent().getStringExtra("ordNo"), "N", new MyHttpCallBack<HttpData<BackGoodsBean>>() {

                // Errors are ignored, so the text rows keep whatever the layout defines.
                @Override
                public void myError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(HttpData<BackGoodsBean> response, int id) {
                    if (response != null) {
                        // getData() is used without a null check, so a reply with no data would
                        // fail on the next line.
                        BackGoodsBean bean = response.getData();
                        tv3.setText("物流公司:  " + bean.getPlatform_name());
                        tv4.setText("运单编号： " + bean.getExpress_no());

                        List<BackGoodsBean.TracesBean> tracesBeans = bean.getTraces();
                        // Reverses the bean's list in place before display, so traces [a, b, c]
                        // are shown as c, b, a. The refund branch below keeps the server's order.
                        Collections.reverse(tracesBeans);
                        myStateRecyclerview.setContentList(tracesBeans);
                    }
                }
            });
        } else {

            setTitle("退款详情");
            // The refund view uses flag "R" and keeps tv1's label in sync by setting it
            // explicitly.
            ApiService.getWlDetail(getIntent().getStringExtra("ordId"), getIntent().getStringExtra("ordNo"), "R", new MyHttpCallBack<HttpData<BackGoodsBean>>() {

                @Override
                public void myError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(HttpData<BackGoodsBean> response, int id) {
                    if (response != null) {
                        BackGoodsBean bean = response.getData();
                        tv1.setText("退款状态");
                        tv2.setText(bean.getStatus());
                        tv3.setText("退款金额:  " + bean.getAmount());
                        tv4.setText("退款原因： " + bean.getAddress());

                        List<BackGoodsBean.TracesBean> tracesBeans = bean.getTraces();
                        myStateRecyclerview.setContentList(tracesBeans);
                    }
                }
            });


        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_backmoney;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {

    }
}
