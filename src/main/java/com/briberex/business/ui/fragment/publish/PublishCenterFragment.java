/*
 * Hosts the publish area as four pages in a ViewPager under a scrolling MagicIndicator title
 * strip. On first visibility it pads the header for the status bar, fills the pager, then builds
 * the title strip and binds it to the pager. The third page depends on the user's industry code:
 * "8" gets CommodityCenterFragment, any other value HotelCommodityCenterFragment.
 */
package com.briberex.business.ui.fragment.publish;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.briberex.business.R;
import com.briberex.business.base.MyBaseLazyFragment;
import com.briberex.business.ui.adapter.MyFragmentPagerAdapter;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.util.StatusBarUtil;
import com.briberex.business.widget.MyColorTransitionPagerTitleView;
import com.briberex.business.widget.VerityStateDialog;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class PublishCenterFragment extends MyBaseLazyFragment {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab)
    MagicIndicator tab;
    @BindView(R.id.ll_publish)
    LinearLayout llPublish;
    /**
     * Titles in page order; initViewPager adds the fragments in this same order, and getCount
     * reports its length, 4.
     */
    private String[] mTitles = {"发布广告", "店铺管理", "商品中心", "卡券中心"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    public static PublishCenterFragment newInstance() {
        return new PublishCenterFragment();
    }

    /**
     * Runs each time the fragment becomes visible, so the dark status bar is reapplied and unverified
     * merchants are prompted again each time.
     */
    @Override
    protected void onFragmentVisibleChange(boolean b) {
        // Becoming hidden does nothing.
        if (!b) {
            return;
        }
        StatusBarUtil.darkMode(getActivity(), true);
        if (!LoginUtils.isVerityOk()) {
            new VerityStateDialog.Builder(getContext(),1).show();
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        StatusBarUtil.setPaddingSmart(getContext(), llPublish);
        // The pager is filled first so it already has its adapter when initTab binds the title
        // strip to it.
        initViewPager();
        initTab();
        initEvent();
    }

    private void initTab() {
        final CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // With adjust mode off, titles keep their natural widths and the strip scrolls rather than
        // stretching them to fill the width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyColorTransitionPagerTitleView colorTransitionPagerTitleView = new MyColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#B9B9B9"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#282828"));
                colorTransitionPagerTitleView.setTextSize(18);
                colorTransitionPagerTitleView.setText(mTitles[index]);
                // The captured index selects the matching pager page, so a tap on title 2 shows
                // the third fragment.
                colorTransitionPagerTitleView.setOnClickListener(v -> viewpager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is supplied, so the selected tab is marked only by the title colour
                // change.
                return null;
            }
        });

        tab.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and page changes to the strip, so title colours
        // follow swipes as well as taps.
        ViewPagerHelper.bind(tab, viewpager);
    }

    private void initViewPager() {
        mFragments.add(PublishAdFragment.newInstance());
        mFragments.add(StoreManagementFragment.newInstance());
        // Only code "8" selects CommodityCenterFragment; every other code, including "10", gets
        // HotelCommodityCenterFragment.
        if (LoginUtils.getUserInfo().getIndustry().equals("8")){
            mFragments.add(CommodityCenterFragment.newInstance());
        }else{
            mFragments.add(HotelCommodityCenterFragment.newInstance());
        }
        mFragments.add(CouponCenterFragment.newInstance());

        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        fragmentPagerAdapter.addTitlesAndFragments(mTitles, mFragments);
        viewpager.setAdapter(fragmentPagerAdapter);
        // A limit of 4 exceeds the three other pages, so once created none of the four fragments
        // is dropped when the user switches pages.
        viewpager.setOffscreenPageLimit(4);
    }

    private void initEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_publishcenter;
    }
}
