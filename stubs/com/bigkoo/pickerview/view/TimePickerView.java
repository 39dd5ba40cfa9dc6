// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Number wheels for the date/time fields the builder's type selects (year, month, day, hours,
 * minutes, seconds), each followed by its label. Fields without a wheel keep the value of
 * {@link #setDate} (now by default).
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final Calendar mDate = Calendar.getInstance();
    private final NumberPicker[] mWheels = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    public void setDate(Calendar date) {
        mDate.setTimeInMillis(date.getTimeInMillis());
    }

    @Override
    protected void addWheels(LinearLayout row) {
        for (int i = 0; i < 6; i++) {
            if (!mPickerOptions.type[i]) {
                continue;
            }
            NumberPicker wheel = wheel(row);
            String label = mPickerOptions.labels[i] == null ? "" : mPickerOptions.labels[i];
            wheel.setFormatter(value -> value + label);
            wheel.setMinValue(MIN[i]);
            wheel.setMaxValue(MAX[i]);
            int value = mDate.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheel.setValue(Math.max(MIN[i], Math.min(MAX[i], value)));
            if (i < 2) {
                wheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateDayRange());
            }
            mWheels[i] = wheel;
        }
        updateDayRange();
    }

    /** Limits the day wheel to the days of the chosen month. */
    private void updateDayRange() {
        if (mWheels[2] != null) {
            mWheels[2].setMaxValue(readDate().getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    /** The date made of the wheel values, the other fields from setDate. */
    private Calendar readDate() {
        Calendar c = (Calendar) mDate.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 2; i++) {
            if (mWheels[i] != null) {
                c.set(FIELDS[i], mWheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        int day = mWheels[2] != null ? mWheels[2].getValue() : mDate.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) {
            if (mWheels[i] != null) {
                c.set(FIELDS[i], mWheels[i].getValue());
            }
        }
        return c;
    }

    @Override
    protected void onConfirm(View v) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(readDate().getTime(), v);
        }
    }
}
