/*
 * A ViewPager that catches two exception types thrown while it decides whether to intercept a
 * touch, so a failed check does not end in a crash.
 */
package com.briberex.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class PhotoViewPager extends ViewPager {
    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch(IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }
}
