/*
 * Starts the verification flow. A click on tv_verity opens ChoseTypeActivity, and ib starts
 * MainActivity before clearing every activity tracked by ActivityManager. Dark status bar mode is
 * turned off in initView, and the layout supplies no title bar id.
 */
package com.briberex.business.ui.activity.verity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briberex.business.R;
import com.briberex.business.api.manger.ActivityManager;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.activity.common.MainActivity;
import com.briberex.business.util.StatusBarUtil;

public class FirstVerifyActivity extends MyBaseActivity {
    @BindView(R.id.tv_verity)
    TextView tvVerity;
    @BindView(R.id.tv_enterp)
    TextView tvEnterp;
    @BindView(R.id.tv_persion)
    TextView tvPersion;
    @Override
    protected void initView() {
        StatusBarUtil.darkMode(this, false);
    }

    @Override
    protected void initData() {
    }
    @Override
    protected int getTitleId() {
        return 0;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.actvivity_verity;
    }
    @OnClick({R.id.tv_verity, R.id.tv_enterp, R.id.tv_persion,R.id.ib})
    public void onViewClicked(View view) {
        // The click handler is reached through the binding's debounced listeners, which are
        // registered for all four ids.
        switch (view.getId()) {
            case R.id.tv_verity:
                startActivity(ChoseTypeActivity.class);
                break;
            case R.id.ib:
                // The order matters here as in the other screens: MainActivity is started first,
                // then popAllActivity runs.
                startActivity(MainActivity.class);
                ActivityManager.getInstance().popAllActivity();
                break;

        }
    }
}
