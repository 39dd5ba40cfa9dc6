// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Up to three linked option wheels: the second shows the list of the first's choice, the third
 * the list of the first two. Changing a wheel resets the wheels after it to their first item.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;
    private int mOption1;
    private NumberPicker mWheel1;
    private NumberPicker mWheel2;
    private NumberPicker mWheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mOption1 = options.option1;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
    }

    public void setSelectOptions(int option1) {
        mOption1 = option1;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        mWheel1 = wheel(row);
        setLabels(mWheel1, mOptions1, mOption1);
        mWheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            refreshWheel2(0);
            refreshWheel3(0);
        });
        if (mOptions2 != null) {
            mWheel2 = wheel(row);
            mWheel2.setOnValueChangedListener((picker, oldVal, newVal) -> refreshWheel3(0));
            refreshWheel2(mPickerOptions.option2);
        }
        if (mOptions3 != null && mWheel2 != null) {
            mWheel3 = wheel(row);
            refreshWheel3(mPickerOptions.option3);
        }
    }

    private void refreshWheel2(int selected) {
        if (mWheel2 != null) {
            setLabels(mWheel2, item(mOptions2, mWheel1.getValue()), selected);
        }
    }

    private void refreshWheel3(int selected) {
        if (mWheel3 != null) {
            setLabels(mWheel3, item(item(mOptions3, mWheel1.getValue()), mWheel2.getValue()), selected);
        }
    }

    @Override
    protected void onConfirm(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mWheel1.getValue(),
                    mWheel2 == null ? 0 : mWheel2.getValue(), mWheel3 == null ? 0 : mWheel3.getValue(), v);
        }
    }

    private static <E> E item(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** Shows the items' text on the wheel (one blank entry when there are none) and selects one. */
    private static void setLabels(NumberPicker picker, List<?> items, int selected) {
        int size = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(1, size)];
        labels[0] = "";
        for (int i = 0; i < size; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(Math.max(0, Math.min(selected, labels.length - 1)));
    }
}
