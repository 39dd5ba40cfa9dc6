/*
 * Centered input dialog with a title, a text box and cancel/confirm buttons. The builder finds its
 * views once and registers the two button ids for onClick. Callers can set the texts and the
 * initial input. A click dismisses the dialog, then passes the listener either the current input
 * text or a cancel call.
 */
package com.briberex.business.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.briberex.business.R;
import com.briberex.business.base.BaseDialog;

/**
 * 输入对话框：标题 + 输入框 + 取消/确定，确定时回传输入的文字
 */
public final class EditDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final EditText mInputView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_edit);
            setAnimStyle(SCALE);
            mTitleView = findViewById(R.id.tv_dialog_edit_title);
            mInputView = findViewById(R.id.et_dialog_edit_input);
            mCancelView = findViewById(R.id.tv_dialog_message_cancel);
            mConfirmView = findViewById(R.id.tv_dialog_edit_confirm);
            setOnClickListener(R.id.tv_dialog_message_cancel, R.id.tv_dialog_edit_confirm);
        }

        public Builder setTitle(String title) {
            mTitleView.setText(title);
            return this;
        }

        /**
         * 输入框的初始内容
         */
        public Builder setMessage(String text) {
            mInputView.setText(text);
            // Moving the cursor after the preset text lets typing continue at the end; "abc" puts
            // it at index 3. A null text skips this step.
            if (text != null) {
                mInputView.setSelection(text.length());
            }
            return this;
        }

        public Builder setConfirm(String text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setCancel(String text) {
            mCancelView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // The dialog is dismissed first; the input view still holds its text, which is read
            // afterwards for onConfirm.
            dismiss();
            if (mListener == null) {
                return;
            }
            if (v == mConfirmView) {
                // The text is read at click time, so it includes any edits, and it may be empty.
                mListener.onConfirm(getDialog(), mInputView.getText().toString());
            } else if (v == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        /**
         * 点击确定，text 为输入的内容
         */
        void onConfirm(Dialog dialog, String text);

        void onCancel(Dialog dialog);
    }
}
