/*
 * Settings screen: on open it shows the installed version name and asks the server whether a newer
 * version exists, and one click handler routes its rows to other screens, web pages, a simulated
 * cache clear, an update dialog or a logout confirmation. The version check stores the server bean
 * in data and sets isUpdate, which the update row reads later. Until the reply arrives, or if the
 * check fails, that row reports the app as current. Logout clears the local login and opens the
 * login screen whether the server call succeeds or fails.
 */
package com.briberex.business.ui.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.VersionBean;
import com.briberex.business.api.manger.ActivityManager;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.activity.common.WebActivity;
import com.briberex.business.ui.activity.loginAndRes.LoginActivity;
import com.briberex.business.util.APKVersionCodeUtils;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.util.Main;
import com.briberex.business.widget.MessageDialog;
import com.briberex.business.widget.UpdateDialog;

import okhttp3.Call;

public class SettingActivity extends MyBaseActivity {
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_updata)
    TextView tv_updata;
    @BindView(R.id.tv_notify)
    TextView tvNotify;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    /**
     * Becomes true only when the server marks an update, gives a non-empty download url and the
     * comparison below returns <.
     */
    private boolean isUpdate = false;
    private VersionBean data;

    @Override
    protected void initView() {
        tv_updata.setText("当前版本" + APKVersionCodeUtils.getVerName(this));

        ApiService.updataVersion(APKVersionCodeUtils.getVerName(this) + "", new MyHttpCallBack<HttpData<VersionBean>>() {
            @Override
            public void onResponse(HttpData<VersionBean> data, int id) {
                if (data != null) {
                    if (data.getData() != null) {
                        SettingActivity.this.data = data.getData();
                        // The installed name is passed first and the server version second; only
                        // the exact result < enables the update, and any other string leaves
                        // isUpdate false.
                        String result = Main.compare(APKVersionCodeUtils.getVerName(SettingActivity.this), SettingActivity.this.data.getVersion());
                        // All three checks must pass; a flag other than Y or an empty url keeps
                        // the current-version text showing.
                        if (SettingActivity.this.data.getIs_update().equals("Y")) {
                            if (!SettingActivity.this.data.getUrl().equals("")) {
                                if (result.equals("<")) {
                                    isUpdate = true;
                                    // Hides the version text and shows tv_state instead; nothing
                                    // reverts this while the screen stays open.
                                    tv_state.setVisibility(View.VISIBLE);
                                    tv_updata.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
            // A failed check is silent and leaves isUpdate false, so the update row will report
            // the current version.
            @Override
            public void myError(Call call, Exception e, int id) {
            }
        });
    }

    @Override
    protected void initData() {
        setTitle("设置");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @OnClick({R.id.tv_about, R.id.tv_notify, R.id.tv_clear, R.id.rl_check, R.id.tv_account, R.id.tv_adv, R.id.tv_shequ, R.id.tv_loginout, R.id.tv_user, R.id.tv_gongyue, R.id.tv_zhengce})
    public void onViewClicked(View view) {
        // Built on every click, but only the four web rows use it, each adding its page address
        // under the url extra.
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        switch (view.getId()) {
            case R.id.tv_about://关于我们
                startActivity(AboutUsActivity.class);
                break;
            case R.id.tv_notify://通知设置
                startActivity(NotifyActivity.class);
                break;
            case R.id.tv_clear:
                clear();
                break;
            case R.id.tv_adv://意见反馈
                startActivity(AdviceActivity.class);
                break;
            case R.id.rl_check://检查更新
                // Before the version reply arrives this branch also reports the latest version,
                // since isUpdate starts false.
                if (!isUpdate) {
                    toast("已经是最新版本!");
                    return;
                }
                if (data != null) {
                    // Back and outside touches cannot dismiss the dialog; forcing comes from
                    // is_force equal to Y, and an empty remarks field falls back to a fixed log
                    // text, otherwise each & becomes a line break.
                    new UpdateDialog.Builder(this)
                            .setVersionName(data.getVersion())
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setForceUpdate(data.getIs_force().equals("Y"))
                            .setUpdateLog(data.getRemarks().equals("") ? "优化了界面\n修复了已知的bug\n程序运行更流畅了" : data.getRemarks().replaceAll("&", "\n"))
                            .setDownloadUrl(data.getUrl())
                            .show();
                }
                break;
            case R.id.tv_account://账户信息
                startActivity(AccountActivity.class);
                break;
            case R.id.tv_shequ://社区管理规范
                intent.putExtra("url", "http://files.example/protocol/convention.html");
                startActivity(intent);
                break;
            case R.id.tv_user://用户服务协议
                intent.putExtra("url", "http://files.example/protocol/agreement.html");
                startActivity(intent);
                break;
            case R.id.tv_gongyue://公约
                intent.putExtra("url", "http://files.example/protocol/exemption.html");
                startActivity(intent);
                break;
            case R.id.tv_zhengce://隐私政策
                intent.putExtra("url", "http://files.example/protocol/privacy.html");
                startActivity(intent);
                break;
            case R.id.tv_loginout:
                // Asks for confirmation first; only confirm runs loginOut, while cancel just
                // dismisses the dialog.
                new MessageDialog.Builder(this)
                        .setTitle("")
                        .setMessage("是否退出登录?")
                        .setTitleSize()
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setTextColor(R.id.tv_dialog_message_cancel, getResources().getColor(R.color.corner_colors))
                        .setTextColor(R.id.tv_dialog_message_message, getResources().getColor(R.color.s))
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(Dialog dialog) {//确定
                                loginOut();
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
        }
    }

    // Only shows a waiting dialog for a moment; nothing is actually deleted.
    private void clear() {
        showWaitingDialogWithTitle("清理中...");
        // Runs after 1800 ms; the hide call pairs with the showWaitingDialogWithTitle call above.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                hideWaitingTitleDialog();
                toast("清理完成");
            }
        }, 1800);
    }

    private void loginOut() {
        // The user name comes from the stored login, so a logged-in user is needed when this row
        // is clicked.
        ApiService.logout(LoginUtils.getUserInfo().getName(), new MyHttpCallBack<HttpData<Void>>() {
            @Override
            public void onResponse(HttpData<Void> data, int id) {
                // A null envelope does nothing, so the user stays logged in on this screen.
                if (data != null) {
                    toast("退出登录成功");
                    // Local login is cleared, the login screen is started, and then the activity
                    // stack kept by ActivityManager is popped.
                    LoginUtils.outLogin();
                    startActivity(LoginActivity.class);
                    ActivityManager.getInstance().popAllActivity();
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                // A network error still logs out locally, so leaving never depends on the server
                // answering.
                LoginUtils.outLogin();
                startActivity(LoginActivity.class);
                ActivityManager.getInstance().popAllActivity();
            }
        });
    }
}
