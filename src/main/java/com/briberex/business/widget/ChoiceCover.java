package com.briberex.business.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Lies over the strip of video frames and shows a movable frame (one eighth of the width, the
 * strip holds eight frames) around the chosen cover. Dragging moves the frame and reports its left
 * offset; the part of the strip outside the frame is dimmed.
 */
public class ChoiceCover extends View {

    private static final int FRAMES = 8;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private float frameLeft;
    private float lastX;
    private OnScrollBorderListener listener;

    public ChoiceCover(Context context) {
        this(context, null);
    }

    public ChoiceCover(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        dimPaint.setColor(Color.parseColor("#99000000"));
    }

    public void setOnScrollBorderListener(OnScrollBorderListener listener) {
        this.listener = listener;
    }

    private float frameWidth() {
        return getWidth() / (float) FRAMES;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = frameWidth();
        float h = getHeight();
        canvas.drawRect(0, 0, frameLeft, h, dimPaint);
        canvas.drawRect(frameLeft + w, 0, getWidth(), h, dimPaint);
        float half = borderPaint.getStrokeWidth() / 2;
        canvas.drawRect(frameLeft + half, half, frameLeft + w - half, h - half, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float max = getWidth() - frameWidth();
                frameLeft = Math.max(0, Math.min(max, frameLeft + event.getX() - lastX));
                lastX = event.getX();
                invalidate();
                if (listener != null) {
                    listener.OnScrollBorder(frameLeft, event.getRawX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onScrollStateChange();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Drag callbacks. */
    public interface OnScrollBorderListener {

        /**
         * @param distance the frame's left edge, in px from this view's left
         * @param rawX     the finger's x on the screen
         */
        void OnScrollBorder(float distance, float rawX);

        /** The drag ended. */
        void onScrollStateChange();
    }
}
