/*
 * Sets the status bar mode and starts CompleteShopInfoTwoActivity when tv_verity is tapped. The ib
 * view is wired to the same handler but does nothing.
 */
package com.briberex.business.ui.activity.shopinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.util.StatusBarUtil;

public class CompleteShopInfoOneActivity extends MyBaseActivity {
    @BindView(R.id.tv_verity)
    TextView tvVerity;

    @Override
    protected void initView() {
        StatusBarUtil.darkMode(this,false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.actvivity_completeone;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_verity, R.id.ib})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verity:
                startActivity(CompleteShopInfoTwoActivity.class);
                break;
            // A tap on ib falls straight through to break, so it has no effect.
            case R.id.ib:
                break;
        }
    }
}
