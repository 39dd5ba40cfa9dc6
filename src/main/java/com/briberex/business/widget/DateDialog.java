/*
 * Bottom sheet that picks a year, month and day with three NumberPickers and reports the choice
 * through OnListener. The year picker covers 1900–2100 and the month picker 1–12. Whenever the
 * year or month changes, refreshDays recomputes the day picker's upper bound so it matches that
 * month's length. The builder starts on today's date, setDate(String) can replace it, and onClick
 * dismisses before calling the listener with the three picker values, month counted from 1.
 */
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
 * 日期选择对话框：年 / 月 / 日
 */
public final class DateDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        private final NumberPicker mYearView;
        private final NumberPicker mMonthView;
        private final NumberPicker mDayView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_date);
            setAnimStyle(BOTTOM);
            setGravity(Gravity.BOTTOM);
            mTitleView = findViewById(R.id.tv_dialog_date_title);
            mCancelView = findViewById(R.id.tv_dialog_date_cancel);
            mConfirmView = findViewById(R.id.tv_dialog_date_confirm);
            mYearView = findViewById(R.id.np_dialog_date_year);
            mMonthView = findViewById(R.id.np_dialog_date_month);
            mDayView = findViewById(R.id.np_dialog_date_day);

            mYearView.setMinValue(1900);
            mYearView.setMaxValue(2100);
            mMonthView.setMinValue(1);
            mMonthView.setMaxValue(12);
            mDayView.setMinValue(1);
            // Only year and month decide the number of days, so the day picker gets no listener.
            NumberPicker.OnValueChangeListener refreshDays = (picker, oldVal, newVal) -> refreshDays();
            mYearView.setOnValueChangedListener(refreshDays);
            mMonthView.setOnValueChangedListener(refreshDays);

            Calendar today = Calendar.getInstance();
            // Calendar.MONTH is zero-based, hence the +1 to match the 1–12 month picker.
            setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
            setOnClickListener(R.id.tv_dialog_date_cancel, R.id.tv_dialog_date_confirm);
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

        /**
         * 初始日期，格式 yyyyMMdd（例如 "20001231"，分隔符会被忽略）；格式不对时保持今天
         */
        public Builder setDate(String date) {
            // Every non-digit is stripped, so "2000-12-31" and "2000/12/31" both become "20001231"
            // and split into 2000, 12, 31. A null string or any other length leaves the current
            // date unchanged.
            String digits = date == null ? "" : date.replaceAll("\\D", "");
            if (digits.length() == 8) {
                setDate(Integer.parseInt(digits.substring(0, 4)), Integer.parseInt(digits.substring(4, 6)),
                        Integer.parseInt(digits.substring(6, 8)));
            }
            return this;
        }

        /**
         * Year and month are set and the day range refreshed before the day itself. That way a day
         * such as 31 is checked against the right month's length, not a shorter range left from
         * before.
         */
        private void setDate(int year, int month, int day) {
            mYearView.setValue(year);
            mMonthView.setValue(month);
            refreshDays();
            mDayView.setValue(day);
        }

        /** 按所选年月设置当月天数 */
        private void refreshDays() {
            Calendar calendar = Calendar.getInstance();
            // clear() drops the current time fields, and pinning the day to 1 keeps set() from
            // rolling into the next month. For year 2024 and month 2 the maximum is 29; for 2023
            // it is 28.
            calendar.clear();
            calendar.set(mYearView.getValue(), mMonthView.getValue() - 1, 1);
            mDayView.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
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
                mListener.onSelected(getDialog(), mYearView.getValue(), mMonthView.getValue(), mDayView.getValue());
            } else if (v == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        /**
         * 选择完成，month 从 1 开始
         */
        void onSelected(BaseDialog dialog, int year, int month, int day);

        void onCancel(BaseDialog dialog);
    }
}
