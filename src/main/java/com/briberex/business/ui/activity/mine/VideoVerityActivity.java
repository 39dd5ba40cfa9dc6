/*
 * Shows the live-streaming verification screen, which has a merchant verification row and a blue V
 * row, and fills each row's state and action text from LoginUtils. If LoginUtils.isVerityOk() is
 * false, initData only shows a VerityStateDialog and leaves both rows as laid out. Otherwise each
 * row that is not yet verified gets a click listener on its action text that opens the matching
 * next screen.
 */
package com.briberex.business.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.activity.verity.CheckFailActvivity;
import com.briberex.business.ui.activity.verity.PayVerityActvivity;
import com.briberex.business.ui.activity.verity.WaitForCheckActvivity;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.widget.VerityStateDialog;

/**
 * 直播认证
 * */
public class VideoVerityActivity extends MyBaseActivity {

    @BindView(R.id.tv_state_shop)
    TextView tvStateShop;
    @BindView(R.id.tv_verity_shop)
    TextView tvVerityShop;
    @BindView(R.id.tv_state_lanv)
    TextView tvStateLanv;
    @BindView(R.id.tv_verity_lanv)
    TextView tvVerityLanv;
    @BindView(R.id.bt_vertity)
    Button btVertity;
    @BindView(R.id.titbar)
    TitleBar titbar;

    @Override
    protected void initView() {
        setTitle("直播认证");
    }

    @Override
    protected void initData() {
        if (!LoginUtils.isVerityOk()) {
            // The builder gets this activity and the value 1 and is shown directly; no row text
            // changes on this path.
            VerityStateDialog.Builder verityStateDialog = new VerityStateDialog.Builder(VideoVerityActivity.this, 1);
            verityStateDialog.show();
        }else {
            // Any exception while the rows are being filled is caught and dropped, so a failure
            // partway through leaves the later rows with their layout text.
            try {
                //商家认证状态
                if (LoginUtils.getVerityString() != null){
                    String verityString = LoginUtils.getVerityString();
                    if (verityString.equals("Y")){
                        tvStateShop.setText("已认证");
                        tvVerityShop.setText("已认证");
                    }else if (verityString.equals("N")){
                        tvStateShop.setText("未认证");
                        tvVerityShop.setText("立即认证");
                        // A View holds a single click listener, so this replaces any listener
                        // already on tvVerityShop, including the binding's one that calls
                        // onViewClicked.
                        tvVerityShop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(VideoVerityActivity.this,PayVerityActvivity.class));
                            }
                        });
                    }else if (verityString.equals("I")){
                        tvStateShop.setText("审核中");
                        tvVerityShop.setText("正在审核");
                        tvVerityShop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(VideoVerityActivity.this,WaitForCheckActvivity.class));
                            }
                        });
                    }else {
                        tvStateShop.setText("审核失败");
                        tvVerityShop.setText("查看原因");
                        tvVerityShop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(VideoVerityActivity.this,CheckFailActvivity.class));
                            }
                        });
                    }
                }
                //蓝V权限
                if (LoginUtils.isVerityLanVOk()) {
                    tvStateLanv.setText("已认证");
                    tvVerityLanv.setText("已认证");
                }else {
                    // The state text is left as laid out; only the action text gets a listener,
                    // which opens LanVerityActivity.
                    tvVerityLanv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(VideoVerityActivity.this,LanVerityActivity.class));
                        }
                    });
                }
            } catch (Exception e) {

            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videoverity;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @OnClick({R.id.tv_verity_lanv, R.id.tv_verity_shop, R.id.bt_vertity})
    public void onViewClicked(View view) {
        // The switch has no cases, so taps routed here do nothing; the row actions work only
        // through the listeners that initData sets.
        switch (view.getId()) {
        }
    }
}
