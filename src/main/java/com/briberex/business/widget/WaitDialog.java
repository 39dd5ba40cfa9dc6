package com.briberex.business.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.briberex.business.R;
import com.briberex.business.base.BaseDialog;

/**
 * 等待对话框：转圈 + 可选的提示文字
 */
public final class WaitDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mMessageView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_wait);
            setAnimStyle(TOAST);
            setBackgroundDimAmount(0f);
            setCanceledOnTouchOutside(false);
            mMessageView = findViewById(R.id.tv_dialog_wait_message);
        }

        /**
         * 提示文字，为空时只显示转圈；对话框创建后也可以调用
         */
        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            mMessageView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return this;
        }
    }
}
