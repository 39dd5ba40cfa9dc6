package com.briberex.business.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.briberex.business.R;
import com.briberex.business.base.BaseDialog;

import java.util.Calendar;

/**
 * 时间选择对话框：时 / 分 / 秒，初始为当前时间
 */
public final class TimeDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        private final NumberPicker mHourView;
        private final NumberPicker mMinuteView;
        private final NumberPicker mSecondView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_time);
            setAnimStyle(BOTTOM);
            setGravity(Gravity.BOTTOM);
            mTitleView = findViewById(R.id.tv_dialog_time_title);
            mCancelView = findViewById(R.id.tv_dialog_time_cancel);
            mConfirmView = findViewById(R.id.tv_dialog_time_confirm);
            mHourView = findViewById(R.id.np_dialog_time_hour);
            mMinuteView = findViewById(R.id.np_dialog_time_minute);
            mSecondView = findViewById(R.id.np_dialog_time_second);

            NumberPicker.Formatter twoDigits = value -> value < 10 ? "0" + value : String.valueOf(value);
            Calendar now = Calendar.getInstance();
            init(mHourView, 23, now.get(Calendar.HOUR_OF_DAY), twoDigits);
            init(mMinuteView, 59, now.get(Calendar.MINUTE), twoDigits);
            init(mSecondView, 59, now.get(Calendar.SECOND), twoDigits);
            setOnClickListener(R.id.tv_dialog_time_cancel, R.id.tv_dialog_time_confirm);
        }

        private static void init(NumberPicker picker, int max, int value, NumberPicker.Formatter formatter) {
            picker.setMinValue(0);
            picker.setMaxValue(max);
            picker.setFormatter(formatter);
            picker.setValue(value);
        }

        public Builder setTitle(String title) {
            mTitleView.setText(title);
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

        /**
         * 点击按钮先关闭对话框，再回调
         */
        @Override
        public void onClick(View v) {
            dismiss();
            if (mListener == null) {
                return;
            }
            if (v == mConfirmView) {
                mListener.onSelected(getDialog(), mHourView.getValue(), mMinuteView.getValue(), mSecondView.getValue());
            } else if (v == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        /**
         * 选择完成（24 小时制）
         */
        void onSelected(BaseDialog dialog, int hour, int minute, int second);

        void onCancel(BaseDialog dialog);
    }
}
