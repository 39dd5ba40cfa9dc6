/*
 * Runs the login screen in one of two modes chosen by isFirst. In code login the main button asks
 * the server for a verification code and moves on to VerifyCodeActivity. In password login it
 * sends the phone and the hashed password, then opens the next screen. quickLogin and psdLogin
 * switch modes and restyle the two tab labels, the password field, and the bottom and agreement
 * areas. The screen also links to password reset, registration and a web page with the agreement
 * text. A successful password login stores the token and user info through LoginUtils before
 * choosing the next screen.
 */
package com.briberex.business.ui.activity.loginAndRes;

import android.content.Intent;
import android.graphics.Typeface;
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
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.activity.common.MainActivity;
import com.briberex.business.ui.activity.common.WebActivity;
import com.briberex.business.ui.activity.shopinfo.CompleteShopInfoOneActivity;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.util.MD5Utils;
import com.briberex.business.util.RegexUtils;
import com.briberex.business.widget.MyEditText;

import okhttp3.Call;

public class LoginActivity extends MyBaseActivity {
    @Override
    protected void initData() {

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
    @BindView(R.id.boom_navigation)
    LinearLayout boomNavigation;
    @BindView(R.id.quick_login)
    TextView quickLogin;
    @BindView(R.id.password_login)
    TextView passwordLogin;
    @BindView(R.id.agreement)
    LinearLayout agreement;
    @BindView(R.id.phone_ed)
    MyEditText phoneEd;
    @BindView(R.id.password_ed)
    EditText passwordEd;
    @BindView(R.id.forgot_password)
    TextView forgotPassword;
    @BindView(R.id.login_bt)
    TextView loginBt;
    @BindView(R.id.registered_account)
    TextView registeredAccount;

    /**
     * tv_law has no bound field but is listed here, so its view must exist in the layout or
     * binding fails with IllegalStateException.
     */
    @OnClick({R.id.iv_back, R.id.quick_login, R.id.password_login, R.id.forgot_password,R.id.login_bt,R.id.registered_account
    ,R.id.tv_law})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.quick_login:
                quickLogin();
                break;
            case R.id.password_login:
                psdLogin();
                break;
            case R.id.forgot_password:
                startActivity(ForgetPsdActivity.class);
                break;
            case R.id.login_bt:
                parperedLogin();
                break;
            case R.id.registered_account:
                startActivity(RegisterActivity.class);
                break;
            // Opens WebActivity with the agreement page address passed under the "url" extra.
            case R.id.tv_law:

                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("url", "http://files.example/protocol/agreement.html");
                startActivity(intent);
                break;
        }
    }

    /**
     * The phone must pass isMobileSimple in both modes before isFirst picks the path. In code mode
     * the next screen opens only after a non-null reply. In password mode an empty trimmed
     * password stops with a toast before any request is sent.
     */
    private void parperedLogin() {
        if (RegexUtils.isMobileSimple(phoneEd.formatPhoneNum())){
            if (isFirst){
                hideSoftKeyboard();
                showWaitingDialogWithTitle("获取中...");
                ApiService.getCode(phoneEd.formatPhoneNum(),new MyHttpCallBack<HttpData<Void>>(){

                    @Override
                    public void onResponse(HttpData<Void> response, int id) {
                        hideWaitingTitleDialog();
                        if (response != null){
                            toast(response.getMessage());
                            // Passes both forms of the number: "phone" is the formatPhoneNum
                            // result, and "phoneUn" is the trimmed text as typed.
                            Intent intent = new Intent(LoginActivity.this,VerifyCodeActivity.class);
                            intent.putExtra("phone",phoneEd.formatPhoneNum());
                            intent.putExtra("phoneUn",phoneEd.getText().toString().trim());
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        toastNetError();
                        hideWaitingTitleDialog();
                    }
                });
            }else {
                if (!TextUtils.isEmpty(passwordEd.getText().toString().trim())){
                    hideSoftKeyboard();
                    showWaitingDialogWithTitle("登录中...");
                    // The dialog is shown here but hidden only in doLogin's callbacks, so the two
                    // calls belong together.
                    doLogin(phoneEd.formatPhoneNum(),passwordEd.getText().toString().trim());
                }else {
                    toast("密码不能为空!");
                }
            }
        }else {
            toast("请输入有效的手机号");
        }
    }

    /**
     * Sends the MD5Utils.getPwd hash of the password along with MyApplication.clientid and the
     * fixed arguments as written. A failure shows the network toast and hides the dialog. A null
     * response or null data only hides it.
     */
    private void doLogin(String phone,String password) {
        ApiService.login("", MD5Utils.getPwd(password),"AND", MyApplication.clientid,"P",phone,
                new MyHttpCallBack<HttpData<UserInfoBean>>(){

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        toastNetError();
                        hideWaitingTitleDialog();
                    }

                    @Override
                    public void onResponse(HttpData<UserInfoBean> response, int id) {
                        hideWaitingTitleDialog();
                        if (response != null && response.getData() != null){
                                toast(response.getMessage());
                                LoginUtils.setToken(response.getData().getToken());
                                LoginUtils.setUserInfo(response.getData());
                                // Reads back the user info stored just above: an empty industry
                                // leads to CompleteShopInfoOneActivity, otherwise to MainActivity.
                                if (TextUtils.isEmpty(LoginUtils.getUserInfo().getIndustry())){
                                    startActivityFinish(CompleteShopInfoOneActivity.class);
                                }else {
                                    startActivityFinish(MainActivity.class);
                                }
                        }

                    }
                });
    }

    /**
     * Switches to password mode: the password field and bottom navigation show and the agreement
     * hides. The password tab becomes 20sp bold, the quick tab 16sp normal, and the button text
     * changes. quickLogin mirrors every step.
     */
    private void psdLogin(){
        isFirst = false;
        boomNavigation.setVisibility(View.VISIBLE);
        passwordEd.setVisibility(View.VISIBLE);
        agreement.setVisibility(View.GONE);
        quickLogin.setTextColor(getResources().getColor(R.color.colorText808080));
        quickLogin.setTextSize(16);
        quickLogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        passwordLogin.setTextColor(getResources().getColor(R.color.colorText1F1F1F));
        passwordLogin.setTextSize(20);
        passwordLogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        loginBt.setText("立即登录");
    }

    private void quickLogin(){
        isFirst = true;
        boomNavigation.setVisibility(View.GONE);
        passwordEd.setVisibility(View.GONE);
        agreement.setVisibility(View.VISIBLE);
        quickLogin.setTextColor(getResources().getColor(R.color.colorText1F1F1F));
        quickLogin.setTextSize(20);
        quickLogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        passwordLogin.setTextColor(getResources().getColor(R.color.colorText808080));
        passwordLogin.setTextSize(16);
        passwordLogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        loginBt.setText("获取验证码");
    }

    /**
     * true selects code login and false selects password login. It starts false, so the main
     * button takes the password path until quickLogin runs.
     */
    private boolean isFirst = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }


}
