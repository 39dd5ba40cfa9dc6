/*
 * Static rights page: a layout, a dark status bar and a title, with no data.
 */
package com.briberex.business.ui.activity.mine;

import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.util.StatusBarUtil;

/**
 * 广告权限 (static page, like the other rights pages).
 */
public class AdvPermissionActivity extends MyBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advpro;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {
        // Turns on dark status bar mode for this page.
        StatusBarUtil.darkMode(this, true);
    }

    @Override
    protected void initData() {
        setTitle("广告权限");
    }
}
