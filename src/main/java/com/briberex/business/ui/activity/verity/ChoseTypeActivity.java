/*
 * Offers two choices that both open ChoseIndustryActivity and differ only in the "type" extra, "1"
 * or "2". A third control, ib, starts MainActivity and then clears every activity tracked by
 * ActivityManager. initView turns the status bar's dark mode off. getTitleId returns 0 instead of
 * a view id.
 */
package com.briberex.business.ui.activity.verity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briberex.business.R;
import com.briberex.business.api.manger.ActivityManager;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.activity.common.MainActivity;
import com.briberex.business.util.StatusBarUtil;

/**
 * 选择认证类型页
 */
public class ChoseTypeActivity extends MyBaseActivity {
    @BindView(R.id.tv_verity)
    TextView tvVerity;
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
        return R.layout.actvivity_chosety;
    }
    @OnClick({R.id.tv_verity, R.id.tv_persion,R.id.ib})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verity:
                Intent intent = new Intent(getApplicationContext(), ChoseIndustryActivity.class);
                // tv_verity sends "1" and tv_persion sends "2" as strings, not ints.
                intent.putExtra("type","1");
                startActivity(intent);

                break;
            case R.id.tv_persion:
                Intent intent2 = new Intent(getApplicationContext(), ChoseIndustryActivity.class);
                intent2.putExtra("type","2");
                startActivity(intent2);
                break;
            case R.id.ib:
                // The new activity is started before popAllActivity runs over the tracked stack.
                startActivity(MainActivity.class);
                ActivityManager.getInstance().popAllActivity();
                break;
        }
    }
}
