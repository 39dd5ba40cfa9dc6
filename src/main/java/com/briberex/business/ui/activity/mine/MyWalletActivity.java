/*
 * Wallet hub screen: it loads no data and uses no title bar, and each of three rows opens another
 * activity. Status bar styling is set when the layout id is requested, and top padding is applied
 * to llOut in initView.
 */
package com.briberex.business.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.util.StatusBarUtil;

/**
 * Description：我的钱包
 */

public class MyWalletActivity extends MyBaseActivity {
    @BindView(R.id.ll_out)
    RelativeLayout llOut;

    @BindView(R.id.ll_cash)
    LinearLayout llCash;
    @BindView(R.id.ll_incomelist)
    LinearLayout llIncomelist;
    @BindView(R.id.ll_bankcard)
    LinearLayout llBankcard;

    @Override
    protected int getLayoutId() {
        // The status bar call runs as a side effect each time the base class asks for the layout
        // id.
        StatusBarUtil.darkMode(this, false);
        return R.layout.activity_mywallet;
    }

    @Override
    protected int getTitleId() {
        // This returns 0 instead of a view id, unlike LanVerityUploadActivity, which returns its
        // TitleBar id.
        return 0;
    }

    @Override
    protected void initView() {
        // Padding is applied to llOut, the top container bound from ll_out.
        StatusBarUtil.setPaddingSmart(this, llOut);
    }

    @Override
    protected void initData() {

    }


    /**
     * Each id listed here needs a matching case below. llOut is not listed, so tapping it does
     * nothing.
     */
    @OnClick({R.id.ll_cash, R.id.ll_incomelist, R.id.ll_bankcard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cash:
                startActivity(CashOutActivity.class);
                break;
            case R.id.ll_incomelist:
                startActivity(IncomeListActivity.class);
                break;
            case R.id.ll_bankcard:
                startActivity(BankCardActivity.class);
                break;
        }
    }
}
