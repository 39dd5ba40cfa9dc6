/*
 * Feedback form: the typed text is required, the checked radio button's label is sent as the
 * question type, and a waiting dialog covers the request. The screen closes only on a non-null
 * response.
 */
package com.briberex.business.ui.activity.mine;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.base.MyBaseActivity;

import okhttp3.Call;

/**
 * 意见反馈：the checked type is sent as question, the text as opinion.
 */
public class AdviceActivity extends MyBaseActivity {

    private EditText etContent;
    private RadioGroup rgType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advice;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {
        setTitle("意见反馈");
        etContent = findViewById(R.id.et_content);
        rgType = findViewById(R.id.rg_type);
        // The button sends every time it is tapped; nothing blocks a second send apart from the
        // waiting dialog.
        findViewById(R.id.bt_commit).setOnClickListener(v -> commit());
    }

    @Override
    protected void initData() {
    }

    private void commit() {
        // Trimmed first, so text made only of spaces counts as empty and nothing is sent.
        String opinion = etContent.getText().toString().trim();
        if (opinion.isEmpty()) {
            toast("请输入反馈内容");
            return;
        }
        // No checked button gives id -1, which findViewById answers with null.
        RadioButton checked = findViewById(rgType.getCheckedRadioButtonId());
        // The label text itself is sent, so renaming a button changes the value the server gets.
        String question = checked != null ? checked.getText().toString() : "";
        showWaitingDialog();
        ApiService.advice(question, opinion, new MyHttpCallBack<HttpData<Void>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                // Every path hides the dialog before doing anything else, so it never stays up.
                hideWaitingDialog();
                toastNetError();
            }

            @Override
            public void onResponse(HttpData<Void> response, int id) {
                hideWaitingDialog();
                // A null response hides the dialog but keeps the form and its text for another
                // try.
                if (response != null) {
                    toast("提交成功，感谢您的反馈");
                    finish();
                }
            }
        });
    }
}
