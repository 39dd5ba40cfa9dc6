/*
 * Screen that sets a dark status-bar mode on open, sets its title, and closes when its back button
 * is clicked.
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

public class OnLinePermissionActivity extends MyBaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_pression)
    TextView tvPression;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;

    @Override
    protected void initView() {
        StatusBarUtil.darkMode(this, true);
    }

    @Override
    protected void initData() {
        setTitle("直播权限");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_onlinepro;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @OnClick({R.id.ib_back, R.id.tv_pression})
    public void onViewClicked(View view) {
        // tv_pression is routed here too but has no case in the switch, so clicking it does
        // nothing; only ib_back finishes the activity.
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
        }
    }
}
