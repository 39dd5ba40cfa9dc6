/*
 * Shows a shop's coupons in three sections (full reduction, discount, cut), all filled from one
 * queryCoupon request, and lets the user select coupons in any section and delete them together.
 * When the fragment first becomes visible, the adapters are built and then the listeners are
 * attached. Pull-to-refresh, a successful delete and a "make_coupon_success" event all reload the
 * coupons through queryCoupon. isEdit and chooseCoupons are shared by the edit toggle, the three
 * item-click handlers and deleteCoupon. Every user action first checks LoginUtils.isVerityOk() and
 * shows VerityStateDialog instead when that check fails.
 */
package com.briberex.business.ui.fragment.publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.BaseBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.data.publish.CouponListBean;
import com.briberex.business.api.data.publish.DeleteCouponParamsBean;
import com.briberex.business.base.MyBaseLazyFragment;
import com.briberex.business.ui.activity.publish.MakeCouponActivity;
import com.briberex.business.ui.adapter.publish.CouponAda;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.widget.VerityStateDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * The three sections are fixed: recyclerFullReduction, recyclerDiscount and recyclerCut, each
 * inside the layout that queryCoupon hides when its list is empty.
 */
public class CouponCenterFragment extends MyBaseLazyFragment {
    @BindView(R.id.recycler_full_reduction)
    RecyclerView recyclerFullReduction;
    @BindView(R.id.recycler_discount)
    RecyclerView recyclerDiscount;
    @BindView(R.id.recycler_cut)
    RecyclerView recyclerCut;
    @BindView(R.id.fl_add_coupon)
    FrameLayout flAddCoupon;
    @BindView(R.id.ll_full_reduction)
    LinearLayout llFullReduction;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.ll_cut)
    LinearLayout llCut;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_del)
    TextView tvDel;
    /**
     * Created in initView; each adapter receives one group of the query response through
     * replaceData.
     */
    private CouponAda fullReduAda;
    private CouponAda disCountAda;
    private CouponAda cutAda;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Edit mode starts off, so the adapters are created with selection turned off. The tvEdit
     * handler flips this flag and pushes it to all three adapters.
     */
    private boolean isEdit = false;
    /**
     * Holds the selected beans from all three lists. It is cleared after a successful delete and
     * whenever the lists are reloaded.
     */
    private List<CouponListBean.CouponBean> chooseCoupons = new ArrayList<>();


    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static CouponCenterFragment newInstance() {
        Bundle bundle = new Bundle();

        CouponCenterFragment fragment = new CouponCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // Turns on the base-class event-bus flag. onMainEvent below reloads the list when a
        // "make_coupon_success" message reaches this fragment.
        isRegisterEventBus = true;
        return R.layout.fragment_coupon_center;
    }

    @Override
    protected void onFragmentFirstVisible() {
        initView();
        initEvent();

    }

    private void initView() {
        // Load-more is disabled because one query returns every coupon group at once.
        refresh.autoRefresh();
        refresh.setEnableLoadMore(false);
        // All three adapters get the current isEdit value, which is false here, and share the
        // item_coupon row layout.
        fullReduAda = new CouponAda(R.layout.item_coupon, isEdit);
        disCountAda = new CouponAda(R.layout.item_coupon, isEdit);
        cutAda = new CouponAda(R.layout.item_coupon, isEdit);
        recyclerFullReduction.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerDiscount.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerCut.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerFullReduction.setAdapter(fullReduAda);
        recyclerDiscount.setAdapter(disCountAda);
        recyclerCut.setAdapter(cutAda);


    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    /**
     * The request body is an empty JSON object. Both callbacks end the refresh animation. On
     * success, each group that is null or empty hides its section; otherwise the section is shown
     * and its adapter's data is replaced. For example, 2 full-reduction coupons and an empty
     * discount list show a 2-row first section and hide the discount section.
     */
    private void queryCoupon() {

        JSONObject object = new JSONObject();
        ApiService.queryCoupon(object, new MyHttpCallBack<HttpData<CouponListBean>>() {

            @Override
            public void myError(Call call, Exception e, int id) {
                // Without this the refresh header would keep spinning after a failed request.
                refresh.finishRefresh();
            }

            @Override
            public void onResponse(HttpData<CouponListBean> data, int id) {
                refresh.finishRefresh();
                if (data != null) {
                    if (data.getData() != null) {
                        // The response brings new bean objects. Selections that pointed at the old
                        // beans are dropped so deleteCoupon cannot send ids the user no longer
                        // sees selected.
                        chooseCoupons.clear();
                        if (data.getData().getFull() == null || data.getData().getFull().isEmpty())
                            llFullReduction.setVisibility(View.GONE);
                        else {
                            llFullReduction.setVisibility(View.VISIBLE);
                            fullReduAda.replaceData(data.getData().getFull());
                        }
                        if (data.getData().getDiscount() == null || data.getData().getDiscount().isEmpty())
                            llDiscount.setVisibility(View.GONE);
                        else {
                            llDiscount.setVisibility(View.VISIBLE);
                            disCountAda.replaceData(data.getData().getDiscount());
                        }
                        if (data.getData().getReduction() == null || data.getData().getReduction().isEmpty())
                            llCut.setVisibility(View.GONE);
                        else {
                            llCut.setVisibility(View.VISIBLE);
                            cutAda.replaceData(data.getData().getReduction());
                        }
                    }
                }
            }
        });
    }

    private void initEvent() {
        // Pulling down, or the autoRefresh started in initView, reaches queryCoupon only through
        // this listener.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryCoupon();

            }
        });
        flAddCoupon.setOnClickListener(view -> {
            if (!LoginUtils.isVerityOk()) {
                new VerityStateDialog.Builder(getContext(), 1).show();
                return;
            }
            startActivity(new Intent(getActivity(), MakeCouponActivity.class));
        });

        tvDel.setOnClickListener(view -> {
            if (!LoginUtils.isVerityOk()) {
                new VerityStateDialog.Builder(getContext(), 1).show();
                return;
            }
            deleteCoupon();
        });

        // Toggling shows or hides tvDel and switches the label between "取消" and "编辑".
        // notifyDataSetChanged rebinds every row so the adapters redraw with or without the
        // selection state. Leaving edit mode does not clear chooseCoupons or the beans' select
        // flags.
        tvEdit.setOnClickListener(view -> {
            if (!LoginUtils.isVerityOk()) {
                new VerityStateDialog.Builder(getContext(), 1).show();
                return;
            }
            isEdit = !isEdit;
            fullReduAda.setChoose(isEdit);
            disCountAda.setChoose(isEdit);
            cutAda.setChoose(isEdit);
            if (isEdit) {
                tvDel.setVisibility(View.VISIBLE);
                tvEdit.setText("取消");
            } else {
                tvDel.setVisibility(View.GONE);
                tvEdit.setText("编辑");
            }
            fullReduAda.notifyDataSetChanged();
            disCountAda.notifyDataSetChanged();
            cutAda.notifyDataSetChanged();
        });

        // Taps count only in edit mode. A tap flips the bean's select flag, then adds the bean to
        // chooseCoupons or removes it. Tapping position 0 twice adds that bean and then removes it
        // again, leaving chooseCoupons as it was.
        fullReduAda.setOnItemClickListener((adapter, view, position) -> {
            if (isEdit) {
                if (!LoginUtils.isVerityOk()) {
                    new VerityStateDialog.Builder(getContext(), 1).show();
                    return;
                }
                CouponListBean.CouponBean bean = (CouponListBean.CouponBean) fullReduAda.getData().get(position);
                fullReduAda.getData().get(position).setSelect(!bean.isSelect());
                if (fullReduAda.getData().get(position).isSelect()) {
                    chooseCoupons.add(fullReduAda.getData().get(position));
                } else {
                    chooseCoupons.remove(fullReduAda.getData().get(position));
                }


                fullReduAda.notifyDataSetChanged();
            }
        });
        // Same selection logic as the full-reduction list, applied to the discount adapter's data;
        // selections from every list collect in the one chooseCoupons list.
        disCountAda.setOnItemClickListener((adapter, view, position) -> {
            if (isEdit) {
                if (!LoginUtils.isVerityOk()) {
                    new VerityStateDialog.Builder(getContext(), 1).show();
                    return;
                }
                CouponListBean.CouponBean bean = (CouponListBean.CouponBean) disCountAda.getData().get(position);
                disCountAda.getData().get(position).setSelect(!bean.isSelect());
                if (disCountAda.getData().get(position).isSelect()) {
                    chooseCoupons.add(disCountAda.getData().get(position));
                } else {
                    chooseCoupons.remove(disCountAda.getData().get(position));
                }


                disCountAda.notifyDataSetChanged();
            }
        });
        // Same selection logic again for the cut adapter, so one delete can cover coupons from all
        // three sections.
        cutAda.setOnItemClickListener((adapter, view, position) -> {
            if (isEdit) {
                if (!LoginUtils.isVerityOk()) {
                    new VerityStateDialog.Builder(getContext(), 1).show();
                    return;
                }
                CouponListBean.CouponBean bean = (CouponListBean.CouponBean) cutAda.getData().get(position);
                cutAda.getData().get(position).setSelect(!bean.isSelect());
                if (cutAda.getData().get(position).isSelect()) {
                    chooseCoupons.add(cutAda.getData().get(position));
                } else {
                    chooseCoupons.remove(cutAda.getData().get(position));
                }


                cutAda.notifyDataSetChanged();
            }
        });

    }

    /**
     * Collects the template id of every selected bean. With three selected coupons spread over two
     * sections, one request carries three ids. An empty selection only shows a toast and sends
     * nothing.
     */
    private void deleteCoupon() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < chooseCoupons.size(); i++) {
            list.add(chooseCoupons.get(i).getTemplate_id());
        }
        if (list.isEmpty()) {
            ToastUtils.show("请选择你要删除的优惠券");
            return;
        }
        DeleteCouponParamsBean bean = new DeleteCouponParamsBean();
        bean.setTemplate_id(list);
        // The body is DeleteCouponParamsBean serialized by Gson. On a response the selection is
        // cleared and the lists are reloaded. On error nothing happens, so the selection and edit
        // mode stay as they were.
        ApiService.deleteCoupon(new Gson().toJson(bean), new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void onResponse(HttpData<BaseBean> data, int id) {
                ToastUtils.show("删除成功");
                chooseCoupons.clear();
                queryCoupon();

            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });

    }

    @Override
    public void onMainEvent(MessageEvent event) {
        super.onMainEvent(event);
        // Only this message triggers a reload; other messages are left to the base class through
        // the super call.
        if (event.getMessage().equals("make_coupon_success")) {
            queryCoupon();
        }
    }
}
