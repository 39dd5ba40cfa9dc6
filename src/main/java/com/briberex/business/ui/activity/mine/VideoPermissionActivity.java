/*
 * Shows the video permission screen: initView puts the status bar in dark mode, initData sets the
 * title, and the base class is given the layout and title-bar ids. Only the back button has click
 * behaviour, and it closes the screen.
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

/**
 * 视频权限
 * */
public class VideoPermissionActivity extends MyBaseActivity {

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
        setTitle("视频权限");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videopro;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }


    @OnClick({R.id.ib_back, R.id.tv_pression})
    public void onViewClicked(View view) {
        // Only ib_back has a case, so taps on tv_pression pass through the switch with no effect.
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
        }
    }
}
