/*
 * Shows the ad-placement permission screen, using the base activity's layout, title bar and
 * setTitle hooks. It sets dark status-bar mode and a fixed title, and its back button closes the
 * activity.
 */
package com.briberex.business.ui.activity.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.util.StatusBarUtil;

public class ToufangPermissionActivity extends MyBaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_pression)
    TextView tvPression;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_toufangpro;
    }

    @Override
    protected int getTitleId() {
       // The base class uses this id to locate the title bar that setTitle writes into.
       return R.id.titbar;
    }

    @Override
    protected void initView() {
        StatusBarUtil.darkMode(ToufangPermissionActivity.this, true);
    }

    @Override
    protected void initData() {
        setTitle("投放权限");
    }

    /**
     * The generated binding routes both ids here. Only ib_back has a case, so a click on
     * tv_pression matches nothing and has no effect.
     */
    @OnClick({R.id.ib_back, R.id.tv_pression})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;

        }
    }
}
