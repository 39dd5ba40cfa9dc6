/*
 * Centered dialog with an optional title, a message, a confirm button and an optional cancel
 * button. The builder's setters change the texts and visibility of the views found in the
 * constructor. onClick dismisses the dialog, then calls onConfirm or onCancel depending on which
 * registered button was tapped.
 */
package com.briberex.business.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.briberex.business.R;
import com.briberex.business.base.BaseDialog;

/**
 * 消息对话框：标题 + 内容 + 取消/确定
 */
public final class MessageDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final TextView mMessageView;
        private final TextView mCancelView;
        private final View mLineView;
        private final TextView mConfirmView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_message);
            setAnimStyle(SCALE);
            mTitleView = findViewById(R.id.tv_dialog_message_title);
            mMessageView = findViewById(R.id.tv_dialog_message_message);
            mCancelView = findViewById(R.id.tv_dialog_message_cancel);
            mLineView = findViewById(R.id.v_dialog_message_line);
            mConfirmView = findViewById(R.id.tv_dialog_message_confirm);
            setOnClickListener(R.id.tv_dialog_message_cancel, R.id.tv_dialog_message_confirm);
        }

        /**
         * 标题，为空时不显示
         */
        public Builder setTitle(String title) {
            mTitleView.setText(title);
            // Both null and "" hide the title, so a message-only dialog needs no extra call.
            mTitleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setMessage(String message) {
            mMessageView.setText(message);
            return this;
        }

        /**
         * 没有标题时用：内容以标题的字号显示
         */
        public Builder setTitleSize() {
            // The title's size is read in pixels and set back in pixels, so it matches exactly
            // without being scaled a second time; the title's current colour is copied too.
            mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleView.getTextSize());
            mMessageView.setTextColor(mTitleView.getCurrentTextColor());
            return this;
        }

        public Builder setConfirm(String text) {
            mConfirmView.setText(text);
            return this;
        }

        /**
         * 取消按钮文本，null 表示不显示取消按钮
         */
        public Builder setCancel(String text) {
            mCancelView.setText(text);
            // Only null hides the button and its divider; an empty string "" keeps both visible
            // with a blank button.
            int visibility = text == null ? View.GONE : View.VISIBLE;
            mCancelView.setVisibility(visibility);
            mLineView.setVisibility(visibility);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * 点击任一按钮先关闭对话框，再回调
         */
        @Override
        public void onClick(View v) {
            // The dialog closes before either callback runs; without a listener, a click only
            // closes it.
            dismiss();
            if (mListener == null) {
                return;
            }
            // The buttons are told apart by identity, comparing against the views found in the
            // constructor.
            if (v == mConfirmView) {
                mListener.onConfirm(getDialog());
            } else if (v == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        /**
         * 点击确定
         */
        void onConfirm(Dialog dialog);

        /**
         * 点击取消
         */
        void onCancel(Dialog dialog);
    }
}
