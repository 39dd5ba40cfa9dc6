/*
 * Notification settings screen: it loads the current on/off state from the server into a master
 * label and three switches, lets the user change them, and sends the state back when the user
 * leaves by the title's left button or the back key. initView wires a retry on the loading layout
 * and starts the first fetch. The fetched bean is stored in data, and only its presence lets
 * leaving send the save call. isCheck mirrors the master label and is shared by the switch
 * listeners, the label click and both save paths.
 */
package com.briberex.business.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.NotifyStateBean;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.widget.LoadingLayout;
import com.briberex.business.widget.SwitchButton;

import okhttp3.Call;

public class NotifyActivity extends MyBaseActivity {

    /**
     * Master flag, sent first on save; it is true whenever the label was last set to the on text
     * and false after the off text.
     */
    private boolean isCheck = true;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.sb1)
    SwitchButton sb1;
    @BindView(R.id.sb2)
    SwitchButton sb2;
    @BindView(R.id.sb3)
    SwitchButton sb3;
    /**
     * Stays null until a fetch returns a body, and while it is null leaving the screen skips the
     * save call.
     */
    private NotifyStateBean data;

    @Override
    protected void initView() {
        // Retry puts the layout back into its loading state and repeats the same fetch, so a
        // failed load can be tried again without leaving the screen.
        if (loading != null) {
            loading.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loading != null) {
                        loading.showLoading();
                    }
                    initState();
                }
            });
        }
        initState();
        // Turning any switch on also turns the master flag on, but turning one off only turns the
        // master off when the other two are already off. Example: sb1 turned off while sb3 is
        // still on leaves the label and isCheck unchanged.
        sb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sb1.isChecked()) {
                    tvChange.setText("已开启");
                    isCheck = true;
                } else {
                    if (sb2.isChecked() || sb3.isChecked()) {

                    } else {
                        tvChange.setText("已关闭");
                        isCheck = false;
                    }
                }
            }
        });
        sb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sb2.isChecked()) {
                    tvChange.setText("已开启");
                    isCheck = true;
                } else {
                    if (sb1.isChecked() || sb3.isChecked()) {

                    } else {
                        tvChange.setText("已关闭");
                        isCheck = false;
                    }
                }
            }
        });
        sb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sb3.isChecked()) {
                    tvChange.setText("已开启");
                    isCheck = true;
                } else {
                    if (sb1.isChecked() || sb2.isChecked()) {

                    } else {
                        tvChange.setText("已关闭");
                        isCheck = false;
                    }
                }
            }
        });
    }

    private void initState() {
        // The result arrives asynchronously through the callback, so the switches keep their
        // layout state until onResponse runs.
        ApiService.getNotifiyState("", "", "", "", new MyHttpCallBack<HttpData<NotifyStateBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                toastNetError();
                if (loading != null) {
                    loading.showError();
                }
            }

            @Override
            public void onResponse(HttpData<NotifyStateBean> data, int id) {
                // Only a reply with a data body shows the content; a null envelope or body is
                // handled like a network failure and shows the error state.
                if (data != null && data.getData() != null) {
                    if (loading != null) {
                        loading.showContent();
                    }
                    NotifyActivity.this.data = data.getData();
                    // Each state field is compared with the literal Y, so any other value counts
                    // as off; when the master status is not Y, all three switches are forced off
                    // whatever their own fields say.
                    if (NotifyActivity.this.data.getStatus().equals("Y")) {
                        tvChange.setText("已开启");
                        isCheck = true;
                        if (NotifyActivity.this.data.getLike_sts().equals("Y")) {
                            sb1.setChecked(true);
                        } else {
                            sb1.setChecked(false);
                        }
                        if (NotifyActivity.this.data.getCmnt_sts().equals("Y")) {
                            sb2.setChecked(true);
                        } else {
                            sb2.setChecked(false);
                        }
                        if (NotifyActivity.this.data.getFollow_user().equals("Y")) {
                            sb3.setChecked(true);
                        } else {
                            sb3.setChecked(false);
                        }
                    } else {
                        tvChange.setText("已关闭");
                        isCheck = false;
                        sb1.setChecked(false);
                        sb2.setChecked(false);
                        sb3.setChecked(false);
                    }
                } else {
                    if (loading != null) {
                        loading.showError();
                    }
                }
            }
        });
    }

    @Override
    public void onLeftClick(View v) {
        if (data != null) {
            // Each flag is sent as Y or N in the order master, sb1, sb2, sb3; the callback ignores
            // the result and finish runs without waiting for it.
            ApiService.setNotifiyState(isCheck ? "Y" : "N", sb1.isChecked() ? "Y" : "N",
                    sb2.isChecked() ? "Y" : "N", sb3.isChecked() ? "Y" : "N", new MyHttpCallBack<HttpData<NotifyStateBean>>() {
                        @Override
                        public void myError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(HttpData<NotifyStateBean> data, int id) {

                        }
                    });
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (data != null) {
            // Same save as onLeftClick, so the back key stores the state too.
            ApiService.setNotifiyState(isCheck ? "Y" : "N", sb1.isChecked() ? "Y" : "N",
                    sb2.isChecked() ? "Y" : "N", sb3.isChecked() ? "Y" : "N", new MyHttpCallBack<HttpData<NotifyStateBean>>() {
                        @Override
                        public void myError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(HttpData<NotifyStateBean> data, int id) {

                        }
                    });
        }
        finish();
    }

    @OnClick(R.id.tv_change)
    public void onViewClicked() {
        // Flips the master state and sets all three switches to match it, so individual choices
        // made before the click are not kept.
        if (isCheck) {
            tvChange.setText("已关闭");
            sb1.setChecked(false);
            sb2.setChecked(false);
            sb3.setChecked(false);
            isCheck = false;
        } else {
            tvChange.setText("已开启");
            sb1.setChecked(true);
            sb2.setChecked(true);
            sb3.setChecked(true);
            isCheck = true;
        }
    }

    @Override
    protected void initData() {
        setTitle("通知管理");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }
}
