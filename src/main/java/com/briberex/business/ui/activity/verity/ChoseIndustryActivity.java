/*
 * Lets the user pick an industry from ten rows and opens ChoseLableActivity with that choice. In
 * onViewClicked, the id of each row maps to a fixed code string. jump then passes that code on as
 * instustrytype, along with this screen's own incoming type extra as shopType.
 */
package com.briberex.business.ui.activity.verity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;

/**
 * 选择行业
 */
public class ChoseIndustryActivity extends MyBaseActivity {

    @BindView(R.id.titbar)
    TitleBar titbar;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.rl_food)
    RelativeLayout rlFood;
    @BindView(R.id.rl_jiudian)
    RelativeLayout rlJiudian;
    @BindView(R.id.rl_yule)
    RelativeLayout rlYule;
    @BindView(R.id.rl_liren)
    RelativeLayout rlLiren;
    @BindView(R.id.rl_wenyu)
    RelativeLayout rlWenyu;
    @BindView(R.id.rl_travel)
    RelativeLayout rlTravel;
    @BindView(R.id.tv_jiansheng)
    RelativeLayout tvJiansheng;
    @BindView(R.id.rl_qingzi)
    RelativeLayout rlQingzi;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        setTitle("选择行业");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_industry;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }


    /**
     * The id list here must match the switch cases below; an id in one but not the other is either
     * never bound or never handled.
     */
    @OnClick({R.id.rl_close, R.id.rl_food, R.id.rl_jiudian, R.id.rl_yule, R.id.rl_liren, R.id.rl_wenyu, R.id.rl_travel, R.id.tv_jiansheng, R.id.rl_qingzi, R.id.rl_shop})
    public void onViewClicked(View view) {
        // The codes do not follow row order; for example, rl_close sends "8" and rl_jiudian sends
        // "10". The switch has no default, so an unlisted id does nothing.
        switch (view.getId()) {
            case R.id.rl_close:
                jump("8");
                break;
            case R.id.rl_food:
                jump("1");
                break;
            case R.id.rl_jiudian:
                jump("10");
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
            case R.id.rl_travel:
                jump("2");
                break;
            case R.id.tv_jiansheng:
                jump("6");
                break;
            case R.id.rl_qingzi:
                jump("7");
                break;
            case R.id.rl_shop:
                jump("9");
                break;
        }
    }

    /**
     * shopType is copied from the incoming type extra and is null if that extra is absent. This
     * activity is not finished here, so going back returns to it.
     */
    public void jump(String instustrytype) {
        Intent intent = new Intent(getApplicationContext(), ChoseLableActivity.class);
        intent.putExtra("shopType", getIntent().getStringExtra("type"));
        intent.putExtra("instustrytype", instustrytype);
        startActivity(intent);
    }
}
