/*
 * Shows a paged introduction with a page indicator and a completion button that is visible only
 * while the last page is at rest. initView links the indicator to the pager and wires the button.
 * initData installs the adapter and registers this activity as the page listener, and the two
 * scroll callbacks toggle the button. Tapping the button sets the show state that SplashsActivity
 * reads through LoginUtils.getShowState. It then opens LoginActivity and finishes this screen, so
 * back does not return here.
 */
package com.briberex.business.ui.activity.common;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.activity.loginAndRes.LoginActivity;
import com.briberex.business.ui.adapter.GuidePagerAdapter;
import com.briberex.business.util.LoginUtils;
import com.rd.PageIndicatorView;

/**
 *    desc   : 引导界面
 */
public final class GuideActivity extends MyBaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.vp_guide_pager)
    ViewPager mViewPager;

    @BindView(R.id.pv_guide_indicator)
    PageIndicatorView mIndicatorView;

    @BindView(R.id.iv_guide_complete)
    CardView mCompleteView;

    private GuidePagerAdapter mPagerAdapter;

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        mIndicatorView.setViewPager(mViewPager);

        findViewById(R.id.iv_guide_complete).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LoginUtils.setShowState(true);
                startActivity(LoginActivity.class);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        mPagerAdapter = new GuidePagerAdapter();
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Hides the button as soon as a drag starts while the last page is current; a positive
        // pixel offset means the pager is between pages.
        if (mViewPager.getCurrentItem() == mPagerAdapter.getCount() - 1 &&
                positionOffsetPixels > 0) {
            mCompleteView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Waits for the idle state so the button reappears only once a swipe has settled. For
        // example, with a count of 4 the button shows only when item 3 is current.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            mCompleteView.setVisibility(mViewPager.getCurrentItem() ==
                    mPagerAdapter.getCount() - 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
