/*
 * Reformats the phone field after every edit: a watcher removes all spaces, rebuilds the digits
 * with a space before the fourth and eighth, and writes the result back only when it differs.
 * formatPhoneNum undoes the grouping for callers.
 */
package com.briberex.business.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Phone number field that shows the number grouped 3-4-4 ("138 0013 8000") while typing;
 * {@link #formatPhoneNum()} gives the plain number.
 */
public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
        init();
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 11 digits and the two spaces.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        addTextChangedListener(new TextWatcher() {
            private boolean formatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Replacing the text below fires this watcher again; the flag makes that nested
                // call return at once.
                if (formatting) {
                    return;
                }
                String digits = s.toString().replace(" ", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // Example: "13800138000" gets spaces before indexes 3 and 7, giving "138 0013
                    // 8000", 13 characters, which the length filter allows.
                    if (i == 3 || i == 7) {
                        grouped.append(' ');
                    }
                    grouped.append(digits.charAt(i));
                }
                if (!grouped.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), grouped);
                    formatting = false;
                    // The cursor always goes to the end after a rewrite, even when the edit was
                    // made in the middle.
                    setSelection(s.length());
                }
            }
        });
    }

    /** The entered number without its spaces, e.g. "13800138000". */
    public String formatPhoneNum() {
        return getText() == null ? "" : getText().toString().replace(" ", "").trim();
    }
}
