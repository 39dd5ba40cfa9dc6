/*
 * Collects the super administrator's name, ID card number, a chat account stored as openid, a
 * phone number and an email address. After validating them, it submits the verification record
 * built from these values through ApiService.commitResult. initData pre-fills the fields from the
 * verification info saved in LoginUtils and installs the click handler on bt_next. The server's
 * is_cert value then sends the user to either the waiting-for-review screen or the failure screen,
 * and this activity finishes in both cases.
 */
package com.briberex.business.ui.activity.verity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.CheckResultBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.UserInfoBean;
import com.briberex.business.api.data.VerityBean;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.util.RegexUtils;

import okhttp3.Call;

//实名认证：第一步
public class VerityStepOneActvivity extends MyBaseActivity {

    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.et_admIdcard)
    EditText etAdmIdcard;
    @BindView(R.id.et_admname)
    EditText etAdmname;
    @BindView(R.id.et_admchat)
    EditText etAdmchat;
    @BindView(R.id.et_admPhone)
    EditText etAdmPhone;
    @BindView(R.id.et_admEmail)
    EditText etAdmEmail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stepone;
    }

    @Override
    protected void initView() {
        setTitle("超级管理员");
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initData() {
        //预填充数据
        if (LoginUtils.getVerityInfo() != null) {
            CheckResultBean verityInfo = LoginUtils.getVerityInfo();
            etAdmname.setText(verityInfo.contact_name);
            etAdmIdcard.setText(verityInfo.contact_id_number);
            etAdmchat.setText(verityInfo.openid);
            etAdmPhone.setText(verityInfo.mobile_phone);
            etAdmEmail.setText(verityInfo.contact_email);
        }
        // The button is enabled unconditionally and handled by an anonymous listener here rather
        // than a bound click method, so validation happens only on tap.
        btNext.setEnabled(true);
        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any field that is blank after trimming stops submission before the format checks
                // run.
                if (TextUtils.isEmpty(etAdmname.getText().toString().trim()) ||
                        TextUtils.isEmpty(etAdmIdcard.getText().toString().trim()) ||
                        TextUtils.isEmpty(etAdmchat.getText().toString().trim()) ||
                        TextUtils.isEmpty(etAdmPhone.getText().toString().trim()) ||
                        TextUtils.isEmpty(etAdmEmail.getText().toString().trim())) {
                    toast("请输入完整信息！");
                } else {
                    // The ID number passes if it matches either the 15- or the 18-character
                    // pattern in RegexUtils. Checks stop at the first failure, so a bad phone
                    // number is reported only after the ID number passes.
                    if (!RegexUtils.isIDCard15(etAdmIdcard.getText().toString().trim()) && !RegexUtils.isIDCard18(etAdmIdcard.getText().toString().trim())) {
                        toast("请输入有效身份证号码！");
                    } else if (!RegexUtils.isMobileSimple(etAdmPhone.getText().toString().trim())) {
                        toast("请输入有效手机号！");
                    } else if (!RegexUtils.isEmail(etAdmEmail.getText().toString().trim())) {
                        toast("请输入有效的邮箱号！");
                    } else {
                        // The dialog stays up until one of the callbacks hides it.
                        showWaitingDialogWithTitle("提交中...");
                        // The form values are written into the saved info, or a new record when
                        // none was saved, because commitResult receives the object read back from
                        // LoginUtils.
                        CheckResultBean verityInfo = LoginUtils.getVerityInfo() != null ? LoginUtils.getVerityInfo() : new CheckResultBean();
                        verityInfo.contact_name = etAdmname.getText().toString().trim();
                        verityInfo.contact_id_number = etAdmIdcard.getText().toString().trim();
                        verityInfo.openid = etAdmchat.getText().toString().trim();
                        verityInfo.mobile_phone = etAdmPhone.getText().toString().trim();
                        verityInfo.contact_email = etAdmEmail.getText().toString().trim();
                        LoginUtils.setVerityInfo(verityInfo);
                        ApiService.commitResult(LoginUtils.getVerityInfo(), new MyHttpCallBack<HttpData<VerityBean>>() {
                            @Override
                            public void myError(Call call, Exception e, int id) {
                                hideWaitingTitleDialog();
                                toastNetError();
                            }

                            @Override
                            public void onResponse(HttpData<VerityBean> response, int id) {
                                // A null response hides the dialog and does nothing else, leaving
                                // the user on this form.
                                hideWaitingTitleDialog();
                                if (response != null) {
                                    toast(response.getMessage());
                                    // Only is_cert "I" leads to the waiting screen. Any other
                                    // value, including null, is recorded as "F" and routed to the
                                    // failure screen.
                                    if ("I".equals(response.getData().is_cert)) {
                                        //到待审核
                                        UserInfoBean userInfo = LoginUtils.getUserInfo();
                                        // The cached user info is updated so later reads of
                                        // is_cert see the new state without another request.
                                        userInfo.setIs_cert("I");
                                        LoginUtils.setUserInfo(userInfo);
                                        Intent intent = new Intent(getApplicationContext(), WaitForCheckActvivity.class);
                                        // isClose is passed to the next screen and this activity
                                        // finishes, so going back does not return to the form.
                                        intent.putExtra("isClose", true);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        UserInfoBean userInfo = LoginUtils.getUserInfo();
                                        userInfo.setIs_cert("F");
                                        LoginUtils.setUserInfo(userInfo);
                                        //认证不通过，到认证失败
                                        Intent intent = new Intent(getApplicationContext(), CheckFailActvivity.class);
                                        intent.putExtra("isClose", true);
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
    }

}
