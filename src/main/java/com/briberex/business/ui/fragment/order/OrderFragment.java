/*
 * Shows the order screen: a header with totals in a collapsible panel, a pull-to-refresh layout, a
 * tab strip over a pager of order pages, and a scan button that looks up an order from a QR code.
 * All setup happens once in onFragmentFirstVisible. It caches the host MainActivity, builds the
 * pager, wires the tab styling and the panel buttons, and loads the totals. The scan path and the
 * refresh both depend on that setup having run first. Totals and scanned orders come from
 * ApiService through asynchronous callbacks, and both are gated on LoginUtils.isVerityOk().
 */
package com.briberex.business.ui.fragment.order;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.data.OrderDetailBean;
import com.briberex.business.api.data.TodayCountBean;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.base.MyBaseLazyFragment;
import com.briberex.business.ui.activity.common.MainActivity;
import com.briberex.business.ui.adapter.MyFragmentPagerAdapter;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.util.StatusBarUtil;
import com.briberex.business.widget.AutoHeightViewPager;
import com.briberex.business.widget.MessageDialog;
import com.briberex.business.widget.UMExpandLayout;
import com.briberex.business.widget.VerityStateDialog;
import com.briberex.business.zxing.activity.CaptureActivity;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class OrderFragment extends MyBaseLazyFragment {

    @BindView(R.id.tab_first)
    TabLayout tabLayout;
    @BindView(R.id.content_viewpager)
    AutoHeightViewPager viewpager;
    @BindView(R.id.setting_about_content)
    UMExpandLayout expandView;
    @BindView(R.id.iv_button)
    ImageButton iv_button;
    @BindView(R.id.iv_coll)
    ImageButton imageButton;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.lin)
    LinearLayout linearLayout;
    @BindView(R.id.iv_deco)
    ImageView ivDeco;
    @BindView(R.id.iv_scan)
    ImageView ivScan;

    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;

    /**
     * Tab titles for the one-page layout built by setupWithViewPager; addTabToTabLayout and
     * getTabView also index into this array, so its length bounds which tabs get a custom view.
     */
    private String[] mTitles = {"线上订单"};
    /**
     * Titles for the three-page layout built by setupWithViewPagerMore, in the same order as the
     * pages it adds.
     */
    private String[] mTitlesMore = {"线上订单", "线下交易", "酒店管理"};
    /**
     * Host activity, cast once in onFragmentFirstVisible; the scan flow and the verification
     * dialog use it, so it is null until the fragment has first become visible.
     */
    private MainActivity mainActivity;

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    /**
     * Runs on every visibility change, shown or hidden alike, so the status bar is switched to
     * dark mode each time regardless of b.
     */
    @Override
    protected void onFragmentVisibleChange(boolean b) {
        StatusBarUtil.darkMode(getActivity(), true);
    }

    @Override
    protected void onFragmentFirstVisible() {
        mainActivity = (MainActivity) getActivity();
        StatusBarUtil.setPaddingSmart(getContext(), linearLayout);

        // The pager must be built before initEvent adds the tab listener; the initial tab
        // selection happens during setup, before any listener exists, which is why getTabView
        // pre-styles position 0.
        setupWithViewPager();
        initEvent();
        ExpandView();
        // The panel starts collapsed and is opened 400 ms later through the activity's
        // postDelayed, so the expand runs after this setup pass instead of during it.
        expandView.initExpand(false);
        mainActivity.postDelayed(new Runnable() {
            @Override
            public void run() {
                expandView.expand();
            }
        }, 400);
        // A pull reloads the totals and posts a MessageEvent with code 1 carrying this refresh
        // layout to EventBus subscribers; nothing in this fragment finishes the refresh itself.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getMiddleInfo();
                EventBus.getDefault().post(new MessageEvent(1,smartRefreshLayout));
            }
        });
        getMiddleInfo();

    }

    /**
     * 获取今日详情
     */
    private void getMiddleInfo() {
        // Skipped entirely when the account check fails, leaving the previous text in place;
        // network errors are ignored, and a null response or null data also leaves the views
        // unchanged.
        if(LoginUtils.isVerityOk()){
            ApiService.count(new MyHttpCallBack<HttpData<TodayCountBean>>() {
                @Override
                public void myError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(HttpData<TodayCountBean> response, int id) {
                    if(response != null && response.getData() != null){
                        TodayCountBean countBean = response.getData();
                        // Concatenating with an empty string turns each amount into text so
                        // setText receives a CharSequence; this method fills only tv5, tv1, tv2
                        // and tv4.
                        tv5.setText(countBean.getRefund_amount()+"");
                        tv1.setText(countBean.getToday_amount()+"");
                        tv2.setText(countBean.getMonth_amount()+"");
                        tv4.setText(countBean.getTotal_amount()+"");
                    }
                }
            });
        }
    }

    /**
     * 展开收起销售总额面板
     */
    public void ExpandView() {
        // The two buttons toggle each other: collapsing reveals iv_button, and iv_button expands
        // the panel, then hides and disables itself until the next collapse. INVISIBLE rather than
        // GONE keeps its space in the layout.
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandView.collapse();
                iv_button.setClickable(true);
                iv_button.setVisibility(View.VISIBLE);
            }
        });
        iv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandView.expand();
                iv_button.setClickable(false);
                iv_button.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void initEvent() {
        // Selecting a tab moves the pager to the same position. Selected tabs get 17sp #282828
        // text and unselected ones 14sp #ADADAD, and only tabs whose custom view is a TextView are
        // restyled.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof TextView) {
                    TextView textView = (TextView) customView;
                    textView.setTextSize(17);
                    textView.setTextColor(Color.parseColor("#282828"));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof TextView) {
                    TextView textView = (TextView) customView;
                    textView.setTextSize(14);
                    textView.setTextColor(Color.parseColor("#ADADAD"));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Builds the one-page pager holding OrderUpFragment, using the child fragment manager so the
     * pages belong to this fragment. setupWithViewPager creates the tabs from the adapter titles,
     * so addTabToTabLayout must run after it.
     */
    private void setupWithViewPager() {
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(OrderUpFragment.newInstance());

        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        mAdapter.addTitlesAndFragments(mTitles, mFragments);
        viewpager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewpager);
        // Keeps one page on each side of the current one alive.
        viewpager.setOffscreenPageLimit(1);
        addTabToTabLayout();
    }

    /**
     * Same steps as setupWithViewPager, but with three pages and titles from mTitlesMore; an
     * offscreen limit of 3 keeps all of them alive once created.
     */
    private void setupWithViewPagerMore() {
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(OrderUpFragment.newInstance());
        mFragments.add(OrderDownFragment.newInstance());
        mFragments.add(HotelMangerFragment.newInstance());

        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        mAdapter.addTitlesAndFragments(mTitlesMore, mFragments);
        viewpager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewpager);
        viewpager.setOffscreenPageLimit(3);
        addTabToTabLayout();
    }

    /**
     * Replaces each tab's view with a freshly inflated one, matched by position against mTitles;
     * getTabAt returns null for positions that have no tab, which are skipped.
     */
    private void addTabToTabLayout() {
        for (int i = 0; i < mTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
    }

    /**
     * Inflates layout_tab3 with no parent and sets the title for the position. Position 0 gets the
     * selected style because that tab is selected before the listener in initEvent exists; other
     * positions keep the layout's own style.
     */
    private View getTabView(int currentPosition) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tab3, null);
        TextView textView = (TextView) v.findViewById(R.id.tab_item_textview);
        textView.setText(mTitles[currentPosition]);
        if (currentPosition == 0) {
            textView.setTextColor(Color.parseColor("#282828"));
            textView.setTextSize(17);
        }
        return v;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    /**
     * Handles clicks on both ivScan and ivDeco, dispatched by view id.
     */
    @OnClick({R.id.iv_scan,R.id.iv_deco})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_scan:
                // Scanning needs a passing account check; otherwise VerityStateDialog is shown
                // with 1 and no permission request is made.
                if(LoginUtils.isVerityOk()){
                    toScan();
                }else{
                    new VerityStateDialog.Builder(mainActivity, 1).show();
                }
                break;
            case  R.id.iv_deco:
                break;
            default:
        }
    }

    /**
     * Asks for the camera permission, then opens CaptureActivity through MainActivity's
     * callback-based startActivityForResult. A RESULT_OK result is read from the qr_scan_result
     * extra and turned into an order id. That order is fetched from ApiService behind a waiting
     * dialog, which is hidden on both success and error, and is then passed to handleOrder.
     */
    private void toScan(){
        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.CAMERA, new CheckRequestPermissionListener() {
            @Override
            public void onPermissionOk(Permission permission) {
                mainActivity.startActivityForResult(CaptureActivity.class, new MyBaseActivity.ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            Bundle extras = data.getExtras();
                            String result = extras.getString("qr_scan_result");
                            // Only scans containing "orderid" and at least 21 characters long are
                            // handled; anything else is ignored. The id is all text from index 21
                            // on, so a 30-character result gives its last 9 characters.
                            if (result.contains("orderid") && result.length() >= 21) {
                                String orderid = result.substring(21, result.length());
                                mainActivity.showWaitingDialog();
                                ApiService.getOrderDetail(orderid, new MyHttpCallBack<HttpData<OrderDetailBean>>() {
                                    @Override
                                    public void myError(Call call, Exception e, int id) {
                                        mainActivity.hideWaitingDialog();
                                        mainActivity.toastNetError();
                                    }

                                    @Override
                                    public void onResponse(HttpData<OrderDetailBean> response, int id) {
                                        mainActivity.hideWaitingDialog();
                                        if(response != null && response.getData() != null){
                                            OrderDetailBean orderBean = response.getData();
                                            handleOrder(orderBean);
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // When a rationale should be shown, confirming calls toScan again, which repeats the
            // permission request; otherwise confirming opens the permission settings page instead.
            @Override
            public void onPermissionDenied(Permission permission) {
                if (permission.shouldRationale()) {
                    new MessageDialog.Builder(getActivity())
                            .setTitle("提示")
                            .setMessage("拒绝后您将不能使用此功能")
                            .setConfirm("授予")
                            .setCancel(null)
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(Dialog dialog) {
                                    dialog.dismiss();
                                    toScan();
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .setAnimStyle(R.style.ScaleAnimStyle)
                            .show();
                } else {
                    new MessageDialog.Builder(getActivity())
                            .setTitle("提示")
                            .setMessage("请前往设置中心开启相机权限!")
                            .setConfirm("前往")
                            .setCancel(null)
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(Dialog dialog) {
                                    dialog.dismiss();
                                    SoulPermission.getInstance().goPermissionSettings();
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .setAnimStyle(R.style.ScaleAnimStyle)
                            .show();
                }
            }
        });
    }

}
