/*
 * Runs a two-tab editor for a clothing product: the launching intent supplies isEdit and goodsId,
 * which initView stores so that initData can pass them to the description fragment placed beside a
 * detail fragment in a ViewPager. A TabLayout is linked to the pager, and each tab then gets an
 * inflated custom view whose text colour the tab listener switches between selected and
 * unselected. The title bar's left button and the back key both open a confirmation dialog, and
 * the activity finishes only when the user confirms it.
 */
package com.briberex.business.ui.activity.publish;

import android.app.Dialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.adapter.MyFragmentPagerAdapter;
import com.briberex.business.ui.fragment.publish.EditClothesDetailFragment;
import com.briberex.business.ui.fragment.publish.EditClothesInfoFragment;
import com.briberex.business.widget.MessageDialog;

import java.util.ArrayList;

/**
 * 编辑商品
 */
public class EditClothesGoodsActivity extends MyBaseActivity {
    @BindView(R.id.titbar)
    TitleBar titbar;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Tab titles in the same order as the fragment list; its length also sets how many tabs get a
     * custom view.
     */
    private String[] mTitles = {"商品描述", "商品详情"};
    private boolean isEdit = false;
    private String goodsId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_clothes;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // Becomes null when the intent has no such extra, which replaces the empty default, and it
        // is passed on to the fragment unchanged.
        goodsId = getIntent().getStringExtra("goodsId");

        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabItem) {
                int position = tabItem.getPosition();
                // Moves the pager when a tab is picked; setupWithViewPager handles the other
                // direction, from swipe to tab.
                viewpager.setCurrentItem(position);
                View mView = tabItem.getCustomView();
                // Tabs without a custom view are skipped here, so this styling only applies once
                // addTabToTabLayout has run.
                if (mView != null && mView instanceof TextView) {
                    TextView mTextView = (TextView) mView;
                    mTextView.setTextSize(14f);
                    mTextView.setTextColor(Color.parseColor("#000000"));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabItem) {
                View mView = tabItem.getCustomView();
                if (mView != null && mView instanceof TextView) {
                    TextView mTextView = (TextView) mView;
                    mTextView.setTextSize(14f);
                    mTextView.setTextColor(Color.parseColor("#B9B9B9"));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tabItem) {
            }
        });

    }

    @Override
    public void onLeftClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so back never closes the screen by itself; only onConfirm in
        // showBackMsg calls finish.
        showBackMsg();
    }

    private void showBackMsg() {
        MessageDialog.Builder mBuilder = new MessageDialog.Builder(this)
                .setTitle("")
                .setMessage("是否要退出商品编辑？")
                .setTitleSize()
                .setConfirm("确定")
                .setCancel("取消")
                .setTextColor(R.id.tv_dialog_message_cancel, getResources().getColor(R.color.corner_colors))
                .setTextColor(R.id.tv_dialog_message_message, getResources().getColor(R.color.s));
        mBuilder.setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        finish();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        // Cancelling only closes the dialog, so the user stays in the editor.
                        dialog.dismiss();
                    }
                })
                .setAnimStyle(R.style.ScaleAnimStyle)
                .show();
    }

    @Override
    protected void initData() {

        setTitle("编辑产品");
        setupWithViewPager();
    }

    private void setupWithViewPager() {
        ArrayList<Fragment> mFragmentList = new ArrayList<>();

        // Index 0 pairs with the first title, and it is the only page given isEdit and goodsId.
        mFragmentList.add(EditClothesInfoFragment.newInstance(isEdit, goodsId));

        mFragmentList.add(EditClothesDetailFragment.newInstance());

        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        mAdapter.addTitlesAndFragments(mTitles, mFragmentList);

        viewpager.setAdapter(mAdapter);
        // Rebuilds the tabs from the adapter's titles, so the custom views must be set after this
        // call, which is why addTabToTabLayout comes last.
        tab.setupWithViewPager(viewpager);
        // With only two pages, a limit of 2 keeps the page that is not showing in memory instead
        // of destroying it.
        viewpager.setOffscreenPageLimit(2);
        addTabToTabLayout();


    }

    private void addTabToTabLayout() {

        for (int i = 0; i < mTitles.length; i++) {

            TabLayout.Tab mTab = tab.getTabAt(i);

            if (mTab != null) {
                View mView = getTabView(i);

                mTab.setCustomView(mView);
            }
        }
    }

    private View getTabView(int i) {
        View mView = LayoutInflater.from(this).inflate(R.layout.layout_tab3, null);
        TextView mTextView = (TextView) mView.findViewById(R.id.tab_item_textview);
        mTextView.setText(mTitles[i]);
        // Only tab 0, the one shown first, gets the selected styling here; the others keep the
        // layout's default text style.
        if (i == 0) {

            mTextView.setTextColor(Color.parseColor("#000000"));
            mTextView.setTextSize(14f);
        }


        return mView;
    }
}
