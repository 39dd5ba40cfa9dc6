/*
 * Lets a user reset a password by phone and then signs them straight in. The code button asks the
 * server to send a verification code. The confirm button validates the form, then sends the new
 * password together with that code. Both requests show a waiting dialog, and both callbacks hide
 * it on success and on failure. A successful reset stores the returned token and user info through
 * LoginUtils. It then opens the shop-info setup screen or the main screen, depending on whether
 * the stored industry is empty.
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

public class ForgetPsdActivity extends MyBaseActivity {
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgetpsd;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_phone)
    MyEditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.edit_ll)
    LinearLayout editLl;
    @BindView(R.id.cd_getcode)
    CountDownView cdGetcode;
    @BindView(R.id.et_firstpsd)
    EditText etFirstpsd;
    @BindView(R.id.et_conformpsd)
    EditText etConformpsd;
    @BindView(R.id.tv_confrimAndLogin)
    TextView tvConfrimAndLogin;

    @OnClick({R.id.cd_getcode, R.id.iv_back, R.id.tv_confrimAndLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cd_getcode:
                getCode();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confrimAndLogin:
                toConfrimLogin();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: a valid phone, a non-empty code, both
     * passwords non-empty, then the two equal after trimming. For example "abc1 " and "abc1"
     * match, while "abc1" and "abc2" show the mismatch toast and send nothing.
     */
    private void toConfrimLogin() {
        if (RegexUtils.isMobileSimple(etPhone.formatPhoneNum())){
            if (TextUtils.isEmpty(etCode.getText().toString().trim())){
                toast("验证码不能为空!");
                return;
            }
            if (TextUtils.isEmpty(etFirstpsd.getText().toString().trim())){
                toast("密码不能为空!");
                return;
            }
            if (TextUtils.isEmpty(etConformpsd.getText().toString().trim())){
                toast("密码不能为空!");
                return;
            }
            if (!etFirstpsd.getText().toString().trim().equals(etConformpsd.getText().toString().trim())){
                toast("两次密码输入不一致!");
                return;
            }
            showWaitingDialogWithTitle("修改中...");
            // The request carries the MD5Utils.getPwd result of the trimmed password, not the
            // typed text.
            ApiService.reset(etCode.getText().toString().trim(), MD5Utils.getPwd(etFirstpsd.getText().toString().trim()), etPhone.formatPhoneNum(),
                    "","",new MyHttpCallBack<HttpData<UserInfoBean>>(){

                        @Override
                        public void myError(Call call, Exception e, int id) {
                            toastNetError();
                            hideWaitingDialog();
                        }

                        @Override
                        public void onResponse(HttpData<UserInfoBean> response, int id) {
                            hideWaitingDialog();
                            // A null response only hides the dialog; any non-null response is
                            // handled as a success and its data is read at once.
                            if (response != null){
                                toast(response.getMessage());
                                LoginUtils.setToken(response.getData().getToken());
                                LoginUtils.setUserInfo(response.getData());

                                // The screen choice reads back the user info stored just above, so
                                // the two setters must run first.
                                if (TextUtils.isEmpty(LoginUtils.getUserInfo().getIndustry())){
                                    startActivityFinish(CompleteShopInfoOneActivity.class);
                                }else {
                                    startActivityFinish(MainActivity.class);
                                }
                                // Clears the activities held by ActivityManager after the next
                                // screen has been started.
                                ActivityManager.getInstance().popAllActivity();
                            }
                        }
                    });
        }else {
            toast("请输入有效的手机号");
        }
    }

    private void getCode() {
        // The code request checks the number with isMobileExact, while toConfrimLogin accepts any
        // number that passes isMobileSimple.
        if (RegexUtils.isMobileExact(etPhone.formatPhoneNum())){
            showWaitingDialogWithTitle("获取中...");
            ApiService.getCode(etPhone.formatPhoneNum(),new MyHttpCallBack<HttpData<Void>>(){

                @Override
                public void onResponse(HttpData<Void> response, int id) {
                    hideWaitingTitleDialog();
                    if (response != null){
                        toast(response.getMessage());
                    }
                }

                @Override
                public void myError(Call call, Exception e, int id) {
                    toastNetError();
                    hideWaitingTitleDialog();
                }
            });
        }else {
            toast("请输入有效的手机号");
        }
    }
}
