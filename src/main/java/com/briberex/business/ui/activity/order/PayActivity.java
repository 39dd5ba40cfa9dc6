/*
 * Payment screen: it only sets its layout and the title "付款", and returns 0 as its title id
 * instead of a view id.
 */
package com.briberex.business.ui.activity.order;

import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;

public class PayActivity   extends MyBaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        setTitle("付款");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getTitleId() {
        return 0;
    }
}
