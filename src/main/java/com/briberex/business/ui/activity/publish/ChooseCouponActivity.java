/*
 * Lets the user pick coupons from three groups loaded from the server, shows any earlier choice as
 * already selected, and hands the new choice back to the caller. initView reads the earlier choice
 * from the "choose_coupon" extra, starts queryCoupon, then builds one adapter per group. The
 * response marks each coupon whose template_id matches an earlier choice, then loads each
 * non-empty group into its adapter. Taps flip a coupon's select flag, and the right title button
 * gathers all flagged coupons into chooseCoupons and returns them with RESULT_OK. Because
 * queryCoupon is started before the adapters are created, its callback relies on them existing by
 * the time it runs.
 */
package com.briberex.business.ui.activity.publish;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.publish.CouponListBean;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.adapter.publish.CouponAda;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 选择优惠券
 */
public class ChooseCouponActivity extends MyBaseActivity {
    /**
     * These view fields are filled by ChooseCouponActivity_ViewBinding and must keep non-private
     * access for that.
     */
    @BindView(R.id.titbar)
    TitleBar titbar;
    @BindView(R.id.recycler_full_reduction)
    RecyclerView recyclerFullReduction;
    @BindView(R.id.ll_full_reduction)
    LinearLayout llFullReduction;
    @BindView(R.id.recycler_discount)
    RecyclerView recyclerDiscount;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.recycler_cut)
    RecyclerView recyclerCut;
    @BindView(R.id.ll_cut)
    LinearLayout llCut;

    /**
     * Each adapter backs one coupon group. The selection state lives in each coupon's own select
     * flag, not in the adapter.
     */
    private CouponAda fullReduAda;
    private CouponAda disCountAda;
    private CouponAda cutAda;
    /**
     * Holds the earlier choice from the intent until confirm. On confirm it is cleared and
     * refilled from the select flags.
     */
    private ArrayList<CouponListBean.CouponBean> chooseCoupons = new ArrayList<>();

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_coupon;
    }

    @Override
    protected void initData() {
        setTitle("选择卡券");
        // The right title acts as the confirm button. Its click is handled in onRightClick below.
        titbar.setRightTitle("完成");
        titbar.setRightColor(Color.BLACK);
    }

    @Override
    protected void initView() {
        // The same extra key is used for the result, so the caller reads its answer under the key
        // it used to send the earlier choice.
        chooseCoupons = (ArrayList<CouponListBean.CouponBean>) getIntent().getSerializableExtra("choose_coupon");
        queryCoupon();
        fullReduAda = new CouponAda(R.layout.item_coupon, true);
        disCountAda = new CouponAda(R.layout.item_coupon, true);
        cutAda = new CouponAda(R.layout.item_coupon, true);

        recyclerFullReduction.setLayoutManager(new LinearLayoutManager(this));
        recyclerDiscount.setLayoutManager(new LinearLayoutManager(this));
        recyclerCut.setLayoutManager(new LinearLayoutManager(this));

        recyclerFullReduction.setAdapter(fullReduAda);
        recyclerDiscount.setAdapter(disCountAda);
        recyclerCut.setAdapter(cutAda);


        initEvent();
    }

    private void initEvent() {

        // Tapping flips the flag stored on the bean, so the choice survives redraws. The whole
        // list is then redrawn to show the new state.
        fullReduAda.setOnItemClickListener((adapter, view, position) -> {
            fullReduAda.getData().get(position).setSelect(!fullReduAda.getData().get(position).isSelect());
            fullReduAda.notifyDataSetChanged();
        });
        disCountAda.setOnItemClickListener((adapter, view, position) -> {
            disCountAda.getData().get(position).setSelect(!disCountAda.getData().get(position).isSelect());
            disCountAda.notifyDataSetChanged();

        });
        cutAda.setOnItemClickListener((adapter, view, position) -> {
            cutAda.getData().get(position).setSelect(!cutAda.getData().get(position).isSelect());
            cutAda.notifyDataSetChanged();

        });
        titbar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // The result is rebuilt only from the current flags, so an earlier choice the user
                // deselected drops out. The order is full-reduction coupons first, then discount,
                // then reduction; for example, one flagged full coupon and two flagged discount
                // coupons give [full, discount, discount].
                chooseCoupons.clear();
                for (int i = 0; i < fullReduAda.getData().size(); i++) {
                    if (fullReduAda.getData().get(i).isSelect()) {
                        chooseCoupons.add(fullReduAda.getData().get(i));
                    }
                }
                for (int i = 0; i < disCountAda.getData().size(); i++) {
                    if (disCountAda.getData().get(i).isSelect()) {
                        chooseCoupons.add(disCountAda.getData().get(i));
                    }
                }
                for (int i = 0; i < cutAda.getData().size(); i++) {
                    if (cutAda.getData().get(i).isSelect()) {
                        chooseCoupons.add(cutAda.getData().get(i));
                    }
                }
                Intent intent = new Intent();
                // chooseCoupons is an ArrayList, which is Serializable, so it can travel as an
                // intent extra.
                intent.putExtra("choose_coupon", chooseCoupons);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 查询优惠券
     */
    private void queryCoupon() {
        // The request is sent with an empty JSON object, so no filter is passed.
        ApiService.queryCoupon(new JSONObject(), new MyHttpCallBack<HttpData<CouponListBean>>() {
            @Override
            public void onResponse(HttpData<CouponListBean> response, int requestId) {
                if (null != response) {
                    if (null != response.getData()) {
                        // A group's section is shown only when its list is present and non-empty.
                        // Otherwise the whole section is hidden.
                        if (null != response.getData().getFull() && (!response.getData().getFull().isEmpty())) {
                            llFullReduction.setVisibility(View.VISIBLE);
                            // Every coupon is compared with every earlier choice by template_id;
                            // for example, earlier choices with ids A and C mark only the coupons
                            // whose ids are A or C. Matching only sets the flag to true and never
                            // clears it.
                            for (int i = 0; i < response.getData().getFull().size(); i++) {
                                for (int j = 0; j < chooseCoupons.size(); j++) {
                                    if (response.getData().getFull().get(i).getTemplate_id().equals(chooseCoupons.get(j).getTemplate_id())) {
                                        response.getData().getFull().get(i).setSelect(true);
                                    }
                                }
                            }
                            // The marked list becomes the adapter's content, so the earlier choice
                            // appears as selected.
                            fullReduAda.replaceData(response.getData().getFull());
                        } else {
                            llFullReduction.setVisibility(View.GONE);
                        }

                        if (null != response.getData().getDiscount() && (!response.getData().getDiscount().isEmpty())) {
                            llDiscount.setVisibility(View.VISIBLE);
                            for (int i = 0; i < response.getData().getDiscount().size(); i++) {
                                for (int j = 0; j < chooseCoupons.size(); j++) {
                                    if (response.getData().getDiscount().get(i).getTemplate_id().equals(chooseCoupons.get(j).getTemplate_id())) {
                                        response.getData().getDiscount().get(i).setSelect(true);
                                    }
                                }
                            }
                            disCountAda.replaceData(response.getData().getDiscount());
                        } else {
                            llDiscount.setVisibility(View.GONE);
                        }

                        if (null != response.getData().getReduction() && (!response.getData().getReduction().isEmpty())) {
                            llCut.setVisibility(View.VISIBLE);
                            for (int i = 0; i < response.getData().getReduction().size(); i++) {
                                for (int j = 0; j < chooseCoupons.size(); j++) {
                                    if (response.getData().getReduction().get(i).getTemplate_id().equals(chooseCoupons.get(j).getTemplate_id())) {
                                        response.getData().getReduction().get(i).setSelect(true);
                                    }
                                }
                            }
                            cutAda.replaceData(response.getData().getReduction());
                        } else {
                            llCut.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                // On failure the screen closes without calling setResult, so the caller receives
                // RESULT_CANCELED and no coupons.
                toastNetError();
                finish();
            }
        });
    }
}
