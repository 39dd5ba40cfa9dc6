/*
 * Shows a list of income bills under a heading for the current month, plus a total income line.
 * initView writes the month heading, attaches QuickAdapter to the RecyclerView, then starts two
 * independent requests: getInfo for the bill list and ApiService.count for the month total.
 * getInfo moves the LoadingLayout between content, empty and error states and gives the list to
 * the adapter. The retry listener shows the loading state and calls getInfo again, so a failed
 * load can be repeated without leaving the screen.
 */
package com.briberex.business.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.BillInfoBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.TodayCountBean;
import com.briberex.business.api.image.ImageLoader;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.widget.LoadingLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class IncomeListActivity extends MyBaseActivity {

    @BindView(R.id.rc_content)
    RecyclerView recyclerview;

    @BindView(R.id.loadlayout)
    LoadingLayout loadingLayout;

    @BindView(R.id.tv_month)
    TextView tv_month;

    @BindView(R.id.tv_all)
    TextView tv_all;

    /**
     * Created once in initView and reused; each successful fetch swaps its whole list through
     * replaceData instead of appending, so a retry never duplicates rows.
     */
    private QuickAdapter quickAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incomelist;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initData() {
        setTitle("收入明细");
    }

    @Override
    protected void initView() {

        // Calendar.MONTH counts from zero, so month is only raised by one when shown: in March get
        // returns 2 and the heading shows 3月.
        Date d1 = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(d1);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);

        if (loadingLayout != null){
            loadingLayout.setEmptyImage(R.mipmap.accot);
            loadingLayout.setEmptyText("暂无账单");
        }

        tv_month.setText(year + "年" + (month+1) + "月");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setHasFixedSize(true);
        quickAdapter = new QuickAdapter();
        recyclerview.setAdapter(quickAdapter);
        // getInfo runs only after the adapter is attached, so replaceData in its callback always
        // has a list to fill; it and the count request below may finish in either order.
        getInfo();
        if (loadingLayout != null){
            loadingLayout.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadingLayout != null){
                        loadingLayout.showLoading();
                    }
                    getInfo();
                }
            });
        }
        // Only a non-null response with data updates tv_all; a failed request leaves the text as
        // it was.
        ApiService.count(new MyHttpCallBack<HttpData<TodayCountBean>>() {
            @Override
            public void onResponse(HttpData<TodayCountBean> response, int id) {
                if (response != null && response.getData() != null){
                    TodayCountBean bean = response.getData();
                    tv_all.setText("总收入" + bean.getMonth_amount());
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    private void getInfo() {
        // Passes "1" and the decimal string of Integer.MAX_VALUE, "2147483647", as the first two
        // arguments; the result replaces the adapter data whole and no later page is requested.
        ApiService.getBillInfo("1", Integer.MAX_VALUE + "", new MyHttpCallBack<HttpData<BillInfoBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                // loadingLayout is set to null by the binding's unbind, so every use inside a
                // callback checks it first.
                if (loadingLayout != null){
                    loadingLayout.showError();
                }
                toastNetError();
            }

            @Override
            public void onResponse(HttpData<BillInfoBean> response, int id) {
                // Three outcomes: a list with at least one item shows content; a present but empty
                // list shows the empty state set up in initView; a null response, data or inner
                // list shows the error state, like a network failure but without the toast.
                if (response != null && response.getData() != null && response.getData().getData() != null) {
                    if (response.getData().getData().size() > 0) {
                        if (loadingLayout != null){
                            loadingLayout.showContent();
                        }
                        List<BillInfoBean.DataBean> list = response.getData().getData();
                        quickAdapter.replaceData(list);

                    } else {
                        if (loadingLayout != null){
                            loadingLayout.showEmpty();
                        }
                    }
                } else {
                    if (loadingLayout != null){
                        loadingLayout.showError();
                    }
                }
            }
        });
    }

    /**
     * Binds each DataBean to one item_mult2 row.
     */
    public class QuickAdapter extends BaseQuickAdapter<BillInfoBean.DataBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_mult2);
        }

        @Override
        protected void convert(BaseViewHolder helper, BillInfoBean.DataBean item) {

            // A row shows the payer's avatar and name, a type line made of the fixed "微信支付" label
            // followed by item.getDetails(), the creation date and the amount, each as returned by
            // the server.
            CircleImageView civ = helper.itemView.findViewById(R.id.civ);
            BillInfoBean.DataBean.PayerBean payerBean = item.getPayer();
            ImageLoader.loadImage(civ, payerBean.getAvatar());
            helper.setText(R.id.tv_name, payerBean.getName());
            helper.setText(R.id.tv_type, "微信支付" + item.getDetails());
            helper.setText(R.id.tv_month, item.getCreate_date());
            helper.setText(R.id.tv_price, item.getAmount());
        }
    }

}
