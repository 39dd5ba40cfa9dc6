/*
 * Runs the login step that follows phone entry: the user types a four-digit code into four
 * one-character boxes, can ask for a new code, and logs in with the number passed in by the
 * previous screen. Android calls initView once the views are bound, and it registers the activity
 * as the single TextWatcher for all four boxes. onTextChanged then uses whichever box has focus to
 * move the cursor and the highlighted underline forward on input or back on deletion.
 * onViewClicked joins the boxes into the code for ApiService.login. On success it stores the token
 * and user info through LoginUtils and opens either the shop-info form or the main screen.
 */
package com.briberex.business.ui.activity.loginAndRes;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.briberex.business.ui.activity.common.WebActivity;
import com.briberex.business.ui.activity.shopinfo.CompleteShopInfoOneActivity;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.util.SoftKeyboardUtil;
import com.briberex.business.widget.CountDownView;

import okhttp3.Call;

public class VerifyCodeActivity extends MyBaseActivity implements TextWatcher {


    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.edit_01)
    EditText mEdit01;
    @BindView(R.id.line_1)
    TextView mLine1;
    @BindView(R.id.edit_02)
    EditText mEdit02;
    @BindView(R.id.line_2)
    TextView mLine2;
    @BindView(R.id.edit_03)
    EditText mEdit03;
    @BindView(R.id.line_3)
    TextView mLine3;
    @BindView(R.id.edit_04)
    EditText mEdit04;
    @BindView(R.id.line_4)
    TextView mLine4;
    @BindView(R.id.tv_reget)
    TextView tvReget;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_law)
    TextView tvLaw;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.countdow)
    CountDownView countdow;


    /**
     * Raw number taken from the "phone" extra and sent to both the resend and login requests; the
     * number shown on screen comes from the separate "phoneUn" extra instead.
     */
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verifycode;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        // The countdown view is given tvReget before anything else, and the resend branch later
        // makes the countdown visible and starts it.
        countdow.start_text(tvReget);
        phone = getIntent().getStringExtra("phone");
        // The keyboard opens on the first box because the focus chain in onTextChanged always
        // starts from mEdit01.
        SoftKeyboardUtil.openKeybord(mEdit01, this);
        // One watcher serves all four boxes, so onTextChanged cannot tell from its arguments which
        // box changed and relies on focus to find out.
        mEdit01.addTextChangedListener(this);
        mEdit02.addTextChangedListener(this);
        mEdit03.addTextChangedListener(this);
        mEdit04.addTextChangedListener(this);

        tv_phone.setText(getIntent().getStringExtra("phoneUn"));
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.tv_back, R.id.tv_reget, R.id.tv_login, R.id.tv_law})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_reget:
                // The waiting dialog is hidden in both callbacks, on success and on network error,
                // so it never stays on screen after the request ends.
                showWaitingDialogWithTitle("获取中...");
                ApiService.getCode(phone, new MyHttpCallBack<HttpData<Void>>() {
                    @Override
                    public void onResponse(HttpData<Void> response, int id) {
                        hideWaitingTitleDialog();
                        // A null response only hides the dialog; the countdown is not restarted
                        // and no message is shown.
                        if (response != null) {
                            countdow.setVisibility(View.VISIBLE);
                            countdow.start();
                            toast(response.getMessage());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        toastNetError();
                        hideWaitingTitleDialog();
                    }
                });
                break;
            case R.id.tv_login:
                // With boxes "1", "2", "" and "4" the joined text is "124", its length is 3, and
                // the user is asked to finish the code with no request sent.
                if ((mEdit01.getText().toString() + mEdit02.getText().toString() + mEdit03.getText().toString() + mEdit04.getText().toString()).length() < 4) {
                    toast("请输入完整验证码！");
                    return;
                }
                showWaitingDialogWithTitle("登录中...");
                // The same four boxes are joined again in the same order, so the code sent matches
                // the one just checked.
                ApiService.login(mEdit01.getText().toString() + mEdit02.getText().toString() + mEdit03.getText().toString() + mEdit04.getText().toString(),
                        "", "AND", MyApplication.clientid, "M", phone, new MyHttpCallBack<HttpData<UserInfoBean>>() {

                            @Override
                            public void myError(Call call, Exception e, int id) {
                                toastNetError();
                                hideWaitingTitleDialog();
                            }

                            @Override
                            public void onResponse(HttpData<UserInfoBean> response, int id) {
                                hideWaitingTitleDialog();
                                // Navigation happens only when both the response and its data are
                                // present; otherwise the user stays on this screen with the dialog
                                // hidden.
                                if (response != null && response.getData() != null) {
                                    //登录成功
                                    LoginUtils.setToken(response.getData().getToken());
                                    LoginUtils.setUserInfo(response.getData());
                                    // The industry is read back from LoginUtils right after it is
                                    // stored, so the saved user info, not the raw response,
                                    // decides the next screen: an empty industry leads to the
                                    // shop-info form.
                                    if (TextUtils.isEmpty(LoginUtils.getUserInfo().getIndustry())) {
                                        //跳转至填写商店信息
                                        startActivityFinish(CompleteShopInfoOneActivity.class);
                                    } else {
                                        startActivityFinish(MainActivity.class);
                                    }
                                    // ActivityManager's popAllActivity is called only after the
                                    // next screen has been started, and only on a successful
                                    // login.
                                    ActivityManager.getInstance().popAllActivity();
                                }
                            }
                        });
                break;
            case R.id.tv_law:
                // Opens the agreement page in WebActivity, passing its address in the "url" extra.
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "http://files.example/protocol/agreement.html");
                startActivity(intent);
                break;
        }
    }

    /**
     * 输入框变化监听
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().length() == 1) {
            if (mEdit01.isFocused()) {
                mEdit01.clearFocus();
                mEdit02.requestFocus();
                mLine1.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
                mLine2.setBackgroundColor(getResources().getColor(R.color.colorText808080));
                mLine3.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
                mLine4.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
            } else if (mEdit02.isFocused()) {
                mEdit02.clearFocus();
                mEdit03.requestFocus();
                mLine1.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
                mLine2.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
                mLine3.setBackgroundColor(getResources().getColor(R.color.colorText808080));
                mLine4.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
            } else if (mEdit03.isFocused()) {
                mEdit03.clearFocus();
                mEdit04.requestFocus();
                mLine1.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
                mLine2.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
                mLine3.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
                mLine4.setBackgroundColor(getResources().getColor(R.color.colorText808080));
            } else if (mEdit04.isFocused()) {
                // The last box only drops focus and every underline turns light, because there is
                // no next box to move to.
                mEdit04.clearFocus();
                mLine1.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
                mLine2.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
                mLine3.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
                mLine4.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
            }

        } else if (s.toString().length() == 0) {
            // Deleting in the first box keeps focus there and re-highlights its own line; there is
            // no earlier box to move back to.
            if (mEdit01.isFocused()) {
                mLine1.setBackgroundColor(getResources().getColor(R.color.colorText808080));
                mLine2.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
                mLine3.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
                mLine4.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
            } else if (mEdit02.isFocused()) {
                // Backspace on an empty box 2, 3 or 4 moves focus to the previous box and
                // highlights that box's line.
                mEdit02.clearFocus();
                mEdit01.requestFocus();
                mLine1.setBackgroundColor(getResources().getColor(R.color.colorText808080));
                mLine2.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
                mLine3.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
                mLine4.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
            } else if (mEdit03.isFocused()) {
                mEdit03.clearFocus();
                mEdit02.requestFocus();
                mLine1.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
                mLine2.setBackgroundColor(getResources().getColor(R.color.colorText808080));
                mLine3.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
                mLine4.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
            } else if (mEdit04.isFocused()) {
                mEdit04.clearFocus();
                mEdit03.requestFocus();
                mLine1.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
                mLine2.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
                mLine3.setBackgroundColor(getResources().getColor(R.color.colorText808080));
                mLine4.setBackgroundColor(getResources().getColor(R.color.colorTextF7F7F7));
            }
        }
    }

    /**
     * Empty like beforeTextChanged; TextWatcher requires both, and all of the box handling lives
     * in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }


}
