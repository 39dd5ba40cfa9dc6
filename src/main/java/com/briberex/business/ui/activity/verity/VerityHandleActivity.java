/*
 * Fetches the account's verification state and forwards to the screen for that state, closing
 * itself. `getVerity` runs once from `initView` and again on each tap of the loading layout's
 * Retry. A failed request, a null response or null data all leave the error view showing. On
 * success the state, message and sign URL are written into the saved user info before
 * `LoginUtils.getVerityString()` is read to pick the next screen.
 */
package com.briberex.business.ui.activity.verity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.UserInfoBean;
import com.briberex.business.api.data.WechatResulltBean;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.widget.LoadingLayout;

import okhttp3.Call;

public class VerityHandleActivity extends MyBaseActivity {


    @BindView(R.id.loading)
    LoadingLayout loadingLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trshandle;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        // Turns off the transition animation, since this screen only forwards elsewhere.
        overridePendingTransition(0, 0);
        // The request starts before the Retry listener is attached; a Retry tap can only happen
        // after this first call has returned with an error.
        getVerity();
        if (loadingLayout != null) {
            loadingLayout.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The error view is swapped back to the loading view before the request is
                    // reissued.
                    if (loadingLayout != null) {
                        loadingLayout.showLoading();
                    }
                    getVerity();
                }
            });
        }
    }

    @Override
    protected void initData() {
    }

    private void getVerity() {
        ApiService.getCheckFailList(new MyHttpCallBack<HttpData<WechatResulltBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                // The null checks guard against the field having been cleared by the view
                // binding's unbind while the request was running.
                if (loadingLayout != null)
                    loadingLayout.showError();
            }

            @Override
            public void onResponse(HttpData<WechatResulltBean> response, int id) {
                // With a null response or null data the error view is shown so Retry can reissue
                // the request.
                if (response != null && response.getData() != null) {
                    WechatResulltBean bean = response.getData();
                    String is_cert = bean.getApply_state();
                    String reason = bean.getApply_state_msg();
                    String url = bean.getSign_url();

                    // The sign URL is stored as remarks and the state message as title, so the
                    // later screens can read them from the saved user info.
                    UserInfoBean info = LoginUtils.getUserInfo();
                    info.setIs_cert(is_cert);
                    info.setRemarks(url);
                    info.setTitle(reason);
                    LoginUtils.setUserInfo(info);
                    String verityString = LoginUtils.getVerityString();

                    // For "I", a non-empty stored sign URL leads to CheckResultActivity. An empty
                    // one, e.g. sign_url "", leads to WaitForCheckActvivity.
                    if (verityString.equals("I")){
                        if (!TextUtils.isEmpty(LoginUtils.getUserInfo().getRemarks())){
                            startActivityFinish(new Intent(VerityHandleActivity.this, CheckResultActivity.class));
                        }else {
                            startActivityFinish(new Intent(VerityHandleActivity.this, WaitForCheckActvivity.class));
                        }
                    }

                    else if (verityString.equals("N"))
                        startActivityFinish(new Intent(VerityHandleActivity.this, ChoseTypeActivity.class));
                    else if (verityString.equals("F"))
                        startActivityFinish(new Intent(VerityHandleActivity.this, CheckFailActvivity.class));
                    else
                        startActivityFinish(new Intent(VerityHandleActivity.this, VeritySuccessActivity.class));
                } else if (loadingLayout != null) {
                    loadingLayout.showError();
                }
            }
        });
    }
}
