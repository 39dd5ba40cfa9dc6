/*
 * Reads the logged-in user and shop from LoginUtils once, on entry. From them it shows a name and
 * a verified label, and adds the matching account fragment into the content container. Changes
 * made elsewhere appear only when the screen is opened again.
 */
package com.briberex.business.ui.activity.mine;

import android.widget.TextView;

import com.briberex.business.R;
import com.briberex.business.api.data.ShopInfoBean;
import com.briberex.business.api.data.UserInfoBean;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.fragment.mine.AccountNoFragment;
import com.briberex.business.ui.fragment.mine.AccountYesFragment;
import com.briberex.business.util.LoginUtils;

/**
 * 账户信息：shop name, verification state, and the account list of that state
 * (AccountYesFragment when the shop is verified, is_cert "Y"; AccountNoFragment otherwise).
 */
public class AccountActivity extends MyBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {
        setTitle("账户信息");
    }

    @Override
    protected void initData() {
        UserInfoBean userInfo = LoginUtils.getUserInfo();
        ShopInfoBean shopInfo = LoginUtils.getShopInfo();
        // Prefers the shop name, then the user's name, then an empty string when neither is saved.
        String name = shopInfo != null ? shopInfo.getName() : userInfo != null ? userInfo.getName() : "";
        // Only "Y" counts as verified; no user, null or any other value shows the unverified state
        // and its fragment.
        boolean verified = userInfo != null && "Y".equals(userInfo.getIs_cert());
        ((TextView) findViewById(R.id.tv_shop_name)).setText(name);
        ((TextView) findViewById(R.id.tv_state)).setText(verified ? "已认证" : "未认证");
        // The fragment is added once per initData call; it is not replaced when the state changes
        // later.
        addFragment(R.id.fl_content, verified ? AccountYesFragment.newInstance() : AccountNoFragment.newInstance());
    }
}
