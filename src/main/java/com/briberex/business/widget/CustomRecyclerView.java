/*
 * Keeps horizontal drags in this list and passes vertical drags to the scrolling ancestors. On
 * each touch-down it asks the parent chain not to intercept. On every move it compares the total
 * travel from the down point, and lets the parent intercept again once the vertical travel is
 * larger.
 */
package com.briberex.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list inside a vertically scrolling page: a sideways drag stays with this list, an
 * upward or downward drag is left to the page.
 */
public class CustomRecyclerView extends RecyclerView {

    private float downX;
    private float downY;

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Ties keep the gesture here, so a move with no travel yet (dx = dy = 0) still
                // blocks the parent. dx 30 with dy 10 keeps the gesture; dx 10 with dy 30 lets the
                // parent take over.
                getParent().requestDisallowInterceptTouchEvent(dx >= dy);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
