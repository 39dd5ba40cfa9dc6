// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnTimeSelectListener).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Confirmed choice of a time picker. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
