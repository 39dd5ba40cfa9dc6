/*
 * Lets a store owner arrange their storefront: a horizontal strip of featured goods, a strip of
 * chosen coupons, and a two-page pager of goods lists under a tab bar. On first visibility it
 * builds the views and loads the store-home record, which fills the featured goods, the coupons
 * and a category list. Goods and coupons are picked in separate activities started for a result.
 * Each result is stored locally, sent to the server at once, and then the store-home record is
 * reloaded so the screen shows what the server holds. Removing a featured good goes through a
 * confirmation dialog before the remove request and a reload.
 */
package com.briberex.business.ui.fragment.publish;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.BaseBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.data.publish.AddCatgParamsBean;
import com.briberex.business.api.data.publish.AddCouponsParamsBean;
import com.briberex.business.api.data.publish.CouponListBean;
import com.briberex.business.api.data.publish.GoodsBean;
import com.briberex.business.api.data.publish.StoreHomeBean;
import com.briberex.business.base.MyBaseLazyFragment;
import com.briberex.business.listener.GoodsRemoveListener;
import com.briberex.business.ui.activity.publish.ChooseCouponActivity;
import com.briberex.business.ui.activity.publish.ChooseGoodsActivity;
import com.briberex.business.ui.activity.publish.ChooseRoomGoodsActivity;
import com.briberex.business.ui.adapter.MyFragmentPagerAdapter;
import com.briberex.business.ui.adapter.publish.CouponAda;
import com.briberex.business.ui.adapter.publish.StoreRecoGoodsAdapter;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.widget.FoodsTypeColorTransitionPagerTitleView;
import com.briberex.business.widget.MessageDialog;
import com.briberex.business.widget.VerityStateDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺装修
 */
public class FoodsStoreManagementFragment extends MyBaseLazyFragment implements GoodsRemoveListener {
    @BindView(R.id.ll_main_search)
    LinearLayout llMainSearch;

    /**
     * Returns a new fragment carrying an empty arguments bundle.
     */
    public static FoodsStoreManagementFragment newInstance() {
        Bundle args = new Bundle();
        FoodsStoreManagementFragment fragment = new FoodsStoreManagementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tab)
    MagicIndicator tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_choose_coupon)
    LinearLayout llChooseCoupon;
    @BindView(R.id.gv_add_goods)
    RecyclerView gvAddGoods;
    /**
     * Featured goods as shown in the strip, always followed by one empty GoodsBean that serves as
     * the add tile. Every writer clears the list, adds the real goods and then appends that
     * placeholder, so the real count is size minus one.
     */
    private List<GoodsBean> chooseGoods = new ArrayList<>();
    /**
     * Shared by the tab bar and the pager adapter, so its length is both the tab count and the
     * page count.
     */
    private String[] mTitles = new String[]{"活动", "全部商品"};

    @BindView(R.id.recycler_coupon)
    RecyclerView recyclerCoupon;
    private StoreRecoGoodsAdapter adapter;
    /**
     * Kept as an ArrayList so it can be passed whole to the coupon chooser as a Serializable
     * extra.
     */
    private ArrayList<CouponListBean.CouponBean> chooseCoupons = new ArrayList<>();
    private CouponAda couponAda;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    /**
     * Scratch list of goods ids, cleared and rebuilt before each add request.
     */
    private List<String> addGoodsIds = new ArrayList<>();
    /**
     * Scratch list of coupon template ids, cleared and rebuilt before each coupon request.
     */
    private List<String> addCouponsIds = new ArrayList<>();

    /**
     * Categories from the latest store-home response, replaced on each successful load.
     */
    private List<StoreHomeBean.CatgsBean> catgsBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // Sets the inherited event-bus flag as a side effect of supplying the layout, so the flag
        // is in place whenever the base class asks for the layout id.
        isRegisterEventBus = true;
        return R.layout.fragment_food_store_managerment;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // initView must run before initEvent, because initEvent attaches click listeners to the
        // two adapters that initView creates.
        initView();
        refresh.autoRefresh();
        initEvent();
        initViewPager();
        initTab();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManagerHorizontally = new LinearLayoutManager(getActivity());
        linearLayoutManagerHorizontally.setOrientation(RecyclerView.HORIZONTAL);
        recyclerCoupon.setLayoutManager(linearLayoutManagerHorizontally);
        // The snap helper makes the coupon strip settle on one card at a time after a fling.
        new PagerSnapHelper().attachToRecyclerView(recyclerCoupon);
        couponAda = new CouponAda(R.layout.item_coupon, false);
        recyclerCoupon.setAdapter(couponAda);
        // Shows the current coupon list, which stays empty until the first load.
        couponAda.replaceData(chooseCoupons);

        adapter = new StoreRecoGoodsAdapter(this);
        gvAddGoods.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        gvAddGoods.setAdapter(adapter);
        // Seeds the placeholder so the add tile is visible before the server data arrives.
        chooseGoods.add(new GoodsBean());
        adapter.replaceData(chooseGoods);


    }

    private void initEvent() {
        // Each pull-to-refresh reloads the store home through getData.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

        // Both the empty-state button and any coupon card open the same chooser with the current
        // selection. Request code 1002 routes its result in onActivityResult.
        llChooseCoupon.setOnClickListener(v -> {
            // Unverified accounts get the verification-state dialog and the chooser is not opened.
            // The same gate guards every click handler here.
            if (!LoginUtils.isVerityOk()) {
                new VerityStateDialog.Builder(getContext(), 1).show();
                return;
            }
            startActivityForResult(new Intent(getActivity(), ChooseCouponActivity.class).putExtra("choose_coupon", chooseCoupons), 1002);
        });
        couponAda.setOnItemClickListener((adapter, view, position) -> {
            if (!LoginUtils.isVerityOk()) {
                new VerityStateDialog.Builder(getContext(), 1).show();
                return;
            }
            startActivityForResult(new Intent(getActivity(), ChooseCouponActivity.class).putExtra("choose_coupon", chooseCoupons), 1002);
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (!LoginUtils.isVerityOk()) {
                new VerityStateDialog.Builder(getContext(), 1).show();
                return;
            }
            // Only the last position, the placeholder tile, opens a goods chooser; taps on real
            // goods do nothing here. For example, with two featured goods the list holds three
            // items and only position 2 reacts.
            if (position == chooseGoods.size() - 1) {
                List<GoodsBean> data = adapter.getData();
                // Industry "10" picks the room-goods chooser and any other value picks the general
                // one. Both receive the current list, placeholder included, and answer under
                // request code 1001.
                if (LoginUtils.getUserInfo().getIndustry().equals("10")) {
                    startActivityForResult(new Intent(getActivity(), ChooseRoomGoodsActivity.class).putExtra("chooseGoods", (Serializable) data), 1001);
                } else {
                    startActivityForResult(new Intent(getActivity(), ChooseGoodsActivity.class).putExtra("chooseGoods", (Serializable) data), 1001);
                }
            }

        });

    }

    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // With adjust mode off, the tabs keep their own widths instead of being stretched to fill
        // the bar.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                FoodsTypeColorTransitionPagerTitleView pagerTitleView = new FoodsTypeColorTransitionPagerTitleView(context);
                pagerTitleView.setNormalColor(Color.parseColor("#B9B9B9"));
                pagerTitleView.setSelectedColor(Color.parseColor("#150F26"));
                pagerTitleView.setTextSize(16);
                pagerTitleView.setText(mTitles[index]);
                // Tapping a title switches the pager to that page; the captured index matches the
                // page order set in initViewPager.
                pagerTitleView.setOnClickListener(v -> {
                    viewpager.setCurrentItem(index);
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the bar without an indicator, so selection shows only
                // through the title colours.
                return null;
            }
        });
        tab.setNavigator(commonNavigator);
        // Keeps tab selection and pager scrolling in step in both directions.
        ViewPagerHelper.bind(tab, viewpager);
    }

    private void initViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The two pages are created with the ids "-1" and "-2", and their order must match
        // mTitles.
        fragments.add(FoodGoodsFragment.newInstance("-1"));
        fragments.add(FoodGoodsFragment.newInstance("-2"));
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        myFragmentPagerAdapter.addTitlesAndFragments(mTitles, fragments);
        viewpager.setAdapter(myFragmentPagerAdapter);
        // With a limit of 2, both pages stay alive while the user switches between them.
        viewpager.setOffscreenPageLimit(2);
    }

    private void getData() {
        // Requests the store home with an empty JSON object as the body.
        ApiService.storeHome(new JSONObject().toString(),
                new MyHttpCallBack<HttpData<StoreHomeBean>>() {
                    @Override
                    public void onResponse(HttpData<StoreHomeBean> response, int id) {
                        // The spinner is stopped before the null check, so a reply without data
                        // still ends the refresh and leaves the screen unchanged.
                        refresh.finishRefresh();
                        if (response != null && response.getData() != null) {
                            catgsBeans.clear();
                            catgsBeans.addAll(response.getData().getCatgs());
                            chooseGoods.clear();
                            chooseGoods.addAll(response.getData().getFeatureds());
                            // Re-appends the add-tile placeholder after the server's featured
                            // goods.
                            chooseGoods.add(new GoodsBean());
                            adapter.replaceData(chooseGoods);
                            chooseCoupons.clear();
                            chooseCoupons.addAll(response.getData().getCoupons());
                            // An empty coupon list hides the strip and shows the choose button
                            // instead. Otherwise the strip is shown with the new list.
                            if (chooseCoupons.size() == 0) {
                                recyclerCoupon.setVisibility(View.GONE);
                                llChooseCoupon.setVisibility(View.VISIBLE);
                            } else {
                                recyclerCoupon.setVisibility(View.VISIBLE);
                                llChooseCoupon.setVisibility(View.GONE);
                                couponAda.replaceData(chooseCoupons);
                            }
                            setChooseGoodsCount();
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        // Failures only stop the spinner; the previous goods and coupons stay on
                        // screen.
                        refresh.finishRefresh();
                    }
                });
    }

    //设置共选了多少商品
    private void setChooseGoodsCount() {
        // A size above one means at least one real good besides the placeholder. For example,
        // three items give "共上传商品2件", while the placeholder alone gives the empty prompt.
        if (chooseGoods.size() > 1) {
            tvTotalCount.setText("共上传商品" + "" + (chooseGoods.size() - 1) + "件");
        } else {
            tvTotalCount.setText("暂无商品，请添加商品");
        }

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled chooser leaves the current selection untouched.
        if (resultCode == -1) {
            //选择商品返回的结果
            if (requestCode == 1001) {
                List<GoodsBean> goodsBeans = (List<GoodsBean>) data.getSerializableExtra("chooseGoods");
                chooseGoods.clear();
                chooseGoods.addAll(goodsBeans);
                // The placeholder is appended again after the returned goods so the add tile stays
                // last and the count stays size minus one.
                chooseGoods.add(new GoodsBean());
                adapter.replaceData(chooseGoods);

                //直接添加商品
                addRecommendGoods();
                //设置共选了多少商品
                setChooseGoodsCount();
            }
            //选择优惠券返回的结果
            if (requestCode == 1002) {
                List<CouponListBean.CouponBean> couponBeans = (List<CouponListBean.CouponBean>) data.getSerializableExtra("choose_coupon");
                chooseCoupons.clear();
                chooseCoupons.addAll(couponBeans);
                // Uses the same visibility rule as a server load, so the screen reflects the
                // choice before the request's reload arrives.
                if (chooseCoupons.size() == 0) {
                    recyclerCoupon.setVisibility(View.GONE);
                    llChooseCoupon.setVisibility(View.VISIBLE);
                } else {
                    recyclerCoupon.setVisibility(View.VISIBLE);
                    llChooseCoupon.setVisibility(View.GONE);
                    couponAda.replaceData(chooseCoupons);
                }
                //直接添加优惠券
                addCoupons();
            }
        }
    }

    /**
     * Sends the whole selection every time instead of a diff. Success and failure both reload from
     * the server.
     */
    private void addRecommendGoods() {
        addGoodsIds.clear();
        // Stops before the last index to leave out the placeholder; with four items, only indices
        // 0 to 2 are sent.
        for (int i = 0; i < chooseGoods.size() - 1; i++) {
            addGoodsIds.add(chooseGoods.get(i).getPid());
        }
        AddCatgParamsBean paramsBean = new AddCatgParamsBean();
        paramsBean.setType("F");
        paramsBean.setGoods_ids(addGoodsIds);
        paramsBean.setCatg_id("");
        ApiService.addStoreGoods(new Gson().toJson(paramsBean),
                new MyHttpCallBack<HttpData<BaseBean>>() {

                    @Override
                    public void onResponse(HttpData<BaseBean> response, int id) {

                        //重新搜索数据。
                        getData();
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        ToastUtils.show("商品添加失败");
                        getData();
                    }
                });
    }

    private void addCatg() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", "啦啦啦");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService.addCatg(jsonObject.toString(),
                new MyHttpCallBack<HttpData<BaseBean>>() {

                    @Override
                    public void onResponse(HttpData<BaseBean> response, int id) {
                        ToastUtils.show("新增成功");
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }

                });
    }

    private void addCoupons() {
        addCouponsIds.clear();
        // Every selected coupon is sent, so an empty selection sends an empty id list.
        for (int i = 0; i < chooseCoupons.size(); i++) {
            addCouponsIds.add(chooseCoupons.get(i).getTemplate_id());
        }
        AddCouponsParamsBean paramsBean = new AddCouponsParamsBean();
        paramsBean.setTemplate_id(addCouponsIds);

        ApiService.addStoreCoupons(new Gson().toJson(paramsBean),
                new MyHttpCallBack<HttpData<BaseBean>>() {

                    @Override
                    public void onResponse(HttpData<BaseBean> response, int id) {

                        //重新搜索数据。
                        getData();
                    }

                    // Failures are silent, and the local selection stays on screen until the next
                    // reload.
                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }
                });

    }


    @Override
    public void removeGoods(String type, String goods_id) {
        // Reached through GoodsRemoveListener, since this fragment is handed to
        // StoreRecoGoodsAdapter. Asks for confirmation before anything is sent.
        showMsg(type, goods_id);
    }

    @Override
    public void deleteGoods(String goods_id) {
    }

    private void showMsg(String type, String goods_id) {
        new MessageDialog.Builder(getActivity())
                .setTitle("")
                .setMessage("确定删除该产品吗？")
                .setTitleSize()
                .setConfirm("确定")
                .setCancel("取消")
                .setTextColor(R.id.tv_dialog_message_cancel, getResources().getColor(R.color.corner_colors))
                .setTextColor(R.id.tv_dialog_message_message, getResources().getColor(R.color.s))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        // Confirming sends the removal; cancelling only dismisses the dialog.
                        removeGood(type, goods_id);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setAnimStyle(R.style.ScaleAnimStyle).show();
    }

    /**
     * Posts the type and goods id. On success it shows a toast and reloads, so the strip and count
     * drop the good; a failure changes nothing.
     */
    private void removeGood(String type, String goods_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("goods_id", goods_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService.removeStoreGoods(jsonObject.toString(),
                new MyHttpCallBack<HttpData<BaseBean>>() {

                    @Override
                    public void onResponse(HttpData<BaseBean> response, int id) {
                        ToastUtils.show("商品移除成功");
                        getData();
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }
                });
    }

    @Override
    public void onMainEvent(MessageEvent bean) {
        super.onMainEvent(bean);
        if (bean.getMessage().equals("choose_coupon")) {
        }
    }
}
