package com.briberex.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * The SMS code "get code" text: {@link #start()} disables it and counts down from 60 s, showing
 * "60s", "59s" ... "1s", then it shows its original text again and is enabled.
 * <p>
 * With {@link #start_text(TextView)} it works beside a separate "resend" text instead: while
 * counting this view is shown and that text hidden, at the end the other way round.
 */
public class CountDownView extends TextView {

    private static final int SECONDS = 60;

    private CharSequence originalText;
    private TextView resendView;
    private int remaining;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            if (remaining > 0) {
                setText(remaining + "s");
                postDelayed(this, 1000);
            } else {
                finish();
            }
        }
    };

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts (or restarts) the countdown. */
    public void start() {
        removeCallbacks(tick);
        if (remaining <= 0) {
            originalText = getText();
        }
        remaining = SECONDS;
        setEnabled(false);
        setText(remaining + "s");
        if (resendView != null) {
            resendView.setVisibility(View.GONE);
            setVisibility(View.VISIBLE);
        }
        postDelayed(tick, 1000);
    }

    /** Starts the countdown with the given "resend" text hidden until it ends. */
    public void start_text(TextView resendView) {
        this.resendView = resendView;
        start();
    }

    private void finish() {
        remaining = 0;
        setText(originalText);
        setEnabled(true);
        if (resendView != null) {
            resendView.setVisibility(View.VISIBLE);
            setVisibility(View.GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (remaining > 0) {
            removeCallbacks(tick);
            postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
