/*
 * Lets the user choose an industry from ten tappable rows, each mapped to a fixed code from "1" to
 * "10". jump then starts CompleteShopInfoFourActivity with that code and with every shop detail
 * this screen received. The next screen reads the code under the key instustrytype and the shop
 * details under the same keys used here.
 */
package com.briberex.business.ui.activity.shopinfo;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;

public class CompleteShopInfoThreeActivity extends MyBaseActivity {

    @BindView(R.id.rl_food)
    RelativeLayout rlFood;
    @BindView(R.id.rl_travel)
    RelativeLayout rlTravel;
    @BindView(R.id.rl_yule)
    RelativeLayout rlYule;
    @BindView(R.id.rl_liren)
    RelativeLayout rlLiren;
    @BindView(R.id.rl_wenyu)
    RelativeLayout rlWenyu;
    /**
     * Despite its tv prefix, tvJiansheng is bound as a RelativeLayout, like the other rows.
     */
    @BindView(R.id.tv_jiansheng)
    RelativeLayout tvJiansheng;
    @BindView(R.id.rl_qingzi)
    RelativeLayout rlQingzi;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.rl_jiudian)
    RelativeLayout rlJiudian;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.titbar)
    TitleBar titbar;

    @Override
    protected void initView() {
        tv2.setVisibility(View.VISIBLE);
        tv1.setText("请选择行业");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_industry;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initData() {
        setTitle("选择行业");
    }

    /**
     * Every id in this annotation has its own case. A new row therefore needs an entry both here
     * and in the switch before it sends a code.
     */
    @OnClick({R.id.rl_food, R.id.rl_travel, R.id.rl_yule, R.id.rl_liren, R.id.rl_wenyu, R.id.tv_jiansheng,
            R.id.rl_qingzi, R.id.rl_close, R.id.rl_shop, R.id.rl_jiudian})
    public void onViewClicked(View view) {
        // The codes are strings because they travel as a string extra, and the next screen passes
        // them unchanged to the label request and to the upload.
        switch (view.getId()) {
            case R.id.rl_food:
                jump("1");
                break;
            case R.id.rl_travel:
                jump("2");
                break;
            case R.id.rl_yule:
                jump("3");
                break;
            case R.id.rl_liren:
                jump("4");
                break;
            case R.id.rl_wenyu:
                jump("5");
                break;
            case R.id.tv_jiansheng:
                jump("6");
                break;
            case R.id.rl_qingzi:
                jump("7");
                break;
            case R.id.rl_close:
                jump("8");
                break;
            case R.id.rl_shop:
                jump("9");
                break;
            case R.id.rl_jiudian:
                jump("10");
                break;
        }
    }

    // Forwards the chosen industry code together with the shop details from the previous steps.
    public void jump(String type) {
        Intent intent = new Intent(getApplicationContext(), CompleteShopInfoFourActivity.class);
        // The key instustrytype must be spelled exactly as CompleteShopInfoFourActivity reads it,
        // both in getInfo and on submit.
        intent.putExtra("instustrytype", type);
        intent.putExtra("picShopDoor", getIntent().getStringExtra("picShopDoor"));
        intent.putExtra("picShopEnv", getIntent().getStringExtra("picShopEnv"));
        intent.putExtra("picShopDoorUrl", getIntent().getStringExtra("picShopDoorUrl"));
        intent.putExtra("picShopEnvUrl", getIntent().getStringExtra("picShopEnvUrl"));
        intent.putExtra("shopName", getIntent().getStringExtra("shopName"));
        intent.putExtra("shopLocation", getIntent().getStringExtra("shopLocation"));
        intent.putExtra("shopPhone", getIntent().getStringExtra("shopPhone"));
        intent.putExtra("lat", getIntent().getStringExtra("lat"));
        // Extras missing from this screen's intent are forwarded as null.
        intent.putExtra("lon", getIntent().getStringExtra("lon"));
        startActivity(intent);
    }
}
