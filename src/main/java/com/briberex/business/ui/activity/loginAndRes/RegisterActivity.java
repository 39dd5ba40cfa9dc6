/*
 * Runs the sign-up screen: the user enters a phone number, requests a verification code, then
 * submits the code with a password typed twice. Clicks reach onViewClicked, which picks getCode or
 * toConfrimLogin by view id; both first check the phone number, then show a waiting dialog while
 * the ApiService call runs and hide it in either callback. A successful registration stores the
 * token and user info through LoginUtils and opens either the shop-info setup or the main screen,
 * depending on whether the user has an industry.
 */
package com.briberex.business.ui.activity.loginAndRes;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briberex.business.MyApplication;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.UserInfoBean;
import com.briberex.business.api.manger.ActivityManager;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.activity.common.MainActivity;
import com.briberex.business.ui.activity.shopinfo.CompleteShopInfoOneActivity;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.util.MD5Utils;
import com.briberex.business.util.RegexUtils;
import com.briberex.business.widget.CountDownView;
import com.briberex.business.widget.MyEditText;

import okhttp3.Call;

public class RegisterActivity extends MyBaseActivity {

    /**
     * These fields are filled by RegisterActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_phone)
    MyEditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.edit_ll)
    LinearLayout editLl;
    /**
     * Serves as both the code-request button and the countdown display; getCode starts it only
     * after the server answers.
     */
    @BindView(R.id.cd_getcode)
    CountDownView cdGetcode;
    @BindView(R.id.et_firstpsd)
    EditText etFirstpsd;
    @BindView(R.id.et_conformpsd)
    EditText etConformpsd;
    @BindView(R.id.tv_confrimAndLogin)
    TextView tvConfrimAndLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registered;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * One handler covers the three clickable views; the switch chooses the action by id, and any
     * other id does nothing.
     */
    @OnClick({R.id.iv_back, R.id.cd_getcode, R.id.tv_confrimAndLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cd_getcode:
                getCode();
                break;
            case R.id.tv_confrimAndLogin:
                toConfrimLogin();
                break;
        }
    }

    /* 完成并登录*/
    private void toConfrimLogin() {
        // The remaining checks run only once the phone passes isMobileSimple; otherwise only the
        // invalid-number toast appears.
        if (RegexUtils.isMobileSimple(etPhone.formatPhoneNum())) {
            // Inputs are trimmed before each check, so a code made only of spaces counts as empty.
            if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                toast("验证码不能为空!");
                return;
            }
            if (TextUtils.isEmpty(etFirstpsd.getText().toString().trim())) {
                toast("密码不能为空!");
                return;
            }
            if (TextUtils.isEmpty(etConformpsd.getText().toString().trim())) {
                toast("密码不能为空!");
                return;
            }
            // The comparison uses trimmed text, so "abc " and "abc" match and "abc" is what gets
            // registered.
            if (!etFirstpsd.getText().toString().trim().equals(etConformpsd.getText().toString().trim())) {
                toast("两次密码输入不一致!");
                return;
            }
            showWaitingDialogWithTitle("注册中...");
            // The password is sent only as the result of MD5Utils.getPwd on the trimmed text,
            // together with the code, the client id, the formatted phone and two fixed strings.
            ApiService.regesiter(etCode.getText().toString().trim(), MD5Utils.getPwd(etFirstpsd.getText().toString().trim()), "AND",
                    MyApplication.clientid, "M", etPhone.formatPhoneNum(), new MyHttpCallBack<HttpData<UserInfoBean>>() {
                        @Override
                        public void myError(Call call, Exception e, int id) {
                            // On failure the error toast shows and the dialog closes; the form
                            // keeps its contents, so the user can submit again.
                            toastNetError();
                            hideWaitingTitleDialog();
                        }

                        @Override
                        public void onResponse(HttpData<UserInfoBean> response, int id) {
                            // The dialog closes before the response is examined; a null response
                            // or null data leaves the user on this screen with nothing else done.
                            hideWaitingTitleDialog();
                            if (response != null && response.getData() != null) {
                                // Token and user info are stored before routing, because the
                                // industry check below reads the user back through
                                // LoginUtils.getUserInfo.
                                LoginUtils.setToken(response.getData().getToken());
                                LoginUtils.setUserInfo(response.getData());
                                // Example: an industry of null or "" opens
                                // CompleteShopInfoOneActivity; any non-empty value such as "food"
                                // opens MainActivity.
                                if (TextUtils.isEmpty(LoginUtils.getUserInfo().getIndustry())) {
                                    startActivityFinish(CompleteShopInfoOneActivity.class);
                                } else {
                                    startActivityFinish(MainActivity.class);
                                }
                                // popAllActivity is called only after the next screen has been
                                // started from this one.
                                ActivityManager.getInstance().popAllActivity();
                            }
                        }
                    });
        } else {
            toast("请输入有效的手机号");
        }
    }

    /*获取验证码*/
    private void getCode() {
        // Same phone check as registration; an invalid number shows a toast and sends no request.
        if (RegexUtils.isMobileSimple(etPhone.formatPhoneNum())) {
            showWaitingDialogWithTitle("获取中...");
            ApiService.getCode(etPhone.formatPhoneNum(), new MyHttpCallBack<HttpData<Void>>() {
                @Override
                public void myError(Call call, Exception e, int id) {
                    toastNetError();
                    hideWaitingTitleDialog();
                }

                @Override
                public void onResponse(HttpData<Void> response, int id) {
                    // Any non-null response starts the countdown and shows the server's message as
                    // given.
                    hideWaitingTitleDialog();
                    if (response != null) {
                        cdGetcode.start();
                        toast(response.getMessage());
                    }
                }
            });
        } else {
            toast("请输入有效的手机号");
        }
    }
}
