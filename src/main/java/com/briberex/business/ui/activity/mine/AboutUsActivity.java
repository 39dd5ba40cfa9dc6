/*
 * Static info screen that sets its title and shows the installed version name.
 */
package com.briberex.business.ui.activity.mine;

import android.widget.TextView;

import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.util.APKVersionCodeUtils;

/**
 * 关于我们：app name and current version.
 */
public class AboutUsActivity extends MyBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aboutus;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {
        setTitle("关于我们");
    }

    @Override
    protected void initData() {
        TextView tvVersion = findViewById(R.id.tv_version);
        // The installed version name follows a fixed prefix, e.g. "1.2.0" shows as "当前版本 v1.2.0".
        tvVersion.setText("当前版本 v" + APKVersionCodeUtils.getVerName(this));
    }
}
