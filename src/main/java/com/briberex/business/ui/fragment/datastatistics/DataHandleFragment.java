/*
 * Builds the data statistics screen: a tab bar over a two-page pager holding VideoFragment and
 * AdvFragment, a header of counters and a pull-to-refresh wrapper. On first visibility it wires
 * the pager and tabs. It then fetches the header counters through ApiService only when
 * LoginUtils.isVerityOk() passes, and otherwise shows a VerityStateDialog. The "more" link and
 * each pull-to-refresh apply the same check. The isReflash flag is shared between the refresh
 * listener and the response callbacks, and decides whether a finished request ends the refresh
 * animation.
 */
package com.briberex.business.ui.fragment.datastatistics;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.DataStisticBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.base.MyBaseLazyFragment;
import com.briberex.business.ui.activity.datastatistics.ChartsActivity;
import com.briberex.business.ui.adapter.MyFragmentPagerAdapter;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.util.StatusBarUtil;
import com.briberex.business.widget.VerityStateDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import okhttp3.Call;

public class DataHandleFragment extends MyBaseLazyFragment {
    public static DataHandleFragment newInstance() {
        return new DataHandleFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fargment_datahandle;
    }

    @BindView(R.id.tab_first)
    TabLayout tabLayout;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.content_viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_more)
    TextView tvMore;

    @BindView(R.id.tv_t1)
    TextView tvT1;
    @BindView(R.id.tv_t2)
    TextView tvT2;
    @BindView(R.id.tv_t3)
    TextView tvT3;
    @BindView(R.id.tv_t4)
    TextView tvT4;
    @BindView(R.id.tv_t5)
    TextView tvT5;

    @BindView(R.id.tv_t6)
    TextView tvT6;
    @BindView(R.id.tv_t7)
    TextView tvT7;
    @BindView(R.id.tv_t8)
    TextView tvT8;

    /**
     * 标题栏（title）
     */
    private String[] mTitles = {"视频　", "广告"};

    /**
     * isVisible is ignored, so the status bar mode is set both when the fragment shows and when it
     * hides.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        StatusBarUtil.darkMode(getActivity(), false);
    }

    /**
     * Starts false, so the first load, which has no refresh in progress, does not call
     * finishRefresh. The refresh listener sets it to true and nothing resets it, so every later
     * response also finishes the refresh.
     */
    boolean isReflash = false;

    @Override
    protected void onFragmentFirstVisible() {
        // The pager gets its adapter and is tied to the tabs before the tab listener below is
        // added.
        setupWithViewPager();
        //设置的viewpager和tablayout 还有事件；
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the page with the same index.
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.isVerityOk()) {
                    startActivity(new Intent(getActivity(), ChartsActivity.class));
                } else {
                    //待审核
                    new VerityStateDialog.Builder(getContext(), 1)
                            .show();
                }
            }
        });
        if (LoginUtils.isVerityOk()) {
            getHeaderData();
        } else {
            //待审核
            new VerityStateDialog.Builder(getContext(), 1)
                    .show();
        }

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When verification fails, the refresh is ended right away, since no request is
                // made that could end it later.
                if (LoginUtils.isVerityOk()) {
                    isReflash = true;
                    getHeaderData();
                } else {
                    //待审核
                    new VerityStateDialog.Builder(getContext(), 1)
                            .show();
                    srl.finishRefresh();
                }
            }
        });
    }

    private void getHeaderData() {
        ApiService.getHeaderDate(new MyHttpCallBack<HttpData<DataStisticBean>>() {
            @Override
            public void onResponse(HttpData<DataStisticBean> data, int arg0) {
                // A null response or null data leaves the counters as they were, and the refresh
                // is still finished below.
                if (data != null && data.getData() != null) {
                    DataStisticBean data1 = data.getData();
                    tvT8.setText(data1.getAyerEvalNum());
                    tvT5.setText(data1.getAyerFollowNum());
                    tvT7.setText(data1.getAyerLikeNum());
                    tvT1.setText(data1.getFollowNum());
                    tvT2.setText(data1.getLikeNum());
                    tvT4.setText(data1.getEvalNum());
                }
                if (isReflash) {
                    srl.finishRefresh();
                }
            }

            // On a failed request the counters are left unchanged and only a running refresh is
            // ended.
            @Override
            public void myError(Call call, Exception paramAnonymousException, int arg0) {
                if (isReflash) {
                    srl.finishRefresh();
                }
            }
        });
    }

    private void setupWithViewPager() {
        final ArrayList<Fragment> list = new ArrayList<>();
        list.add(VideoFragment.newInstance());
        list.add(AdvFragment.newInstance());

        MyFragmentPagerAdapter adapter;
        adapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        adapter.addTitlesAndFragments(mTitles, list);
        // The tabs are built from the pager after its adapter is set, one per page.
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);
        // A limit of 2 keeps both pages alive while switching, so neither child fragment is torn
        // down and rebuilt.
        viewpager.setOffscreenPageLimit(2);
    }
}
