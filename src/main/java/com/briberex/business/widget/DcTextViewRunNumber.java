package com.briberex.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A number that counts up: {@link #setShowNum(String, int)} sets the target and the start value,
 * {@link #setRunCount(int)} the number of steps, and {@link #startRun()} shows the values in
 * between (with the target's decimal places), ending on the target text exactly.
 */
public class DcTextViewRunNumber extends TextView {

    private static final long STEP_MILLIS = 15;

    private String showNum = "0";
    private BigDecimal target = BigDecimal.ZERO;
    private BigDecimal startNum = BigDecimal.ZERO;
    private int runCount = 30;
    private int step;

    private final Runnable runner = new Runnable() {
        @Override
        public void run() {
            step++;
            if (step >= runCount) {
                setText(showNum);
                return;
            }
            BigDecimal value = startNum.add(target.subtract(startNum)
                    .multiply(BigDecimal.valueOf(step))
                    .divide(BigDecimal.valueOf(runCount), target.scale(), RoundingMode.DOWN));
            setText(value.toPlainString());
            postDelayed(this, STEP_MILLIS);
        }
    };

    public DcTextViewRunNumber(Context context) {
        super(context);
    }

    public DcTextViewRunNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param number   the value to end on, e.g. "1234.50"; null shows "0"
     * @param startNum the value to start counting from
     */
    public void setShowNum(String number, int startNum) {
        this.showNum = number == null ? "0" : number;
        this.startNum = BigDecimal.valueOf(startNum);
        try {
            this.target = new BigDecimal(showNum.trim());
        } catch (NumberFormatException e) {
            // Not a number: startRun just shows the text.
            this.target = null;
        }
    }

    /** Number of steps the count takes. */
    public void setRunCount(int runCount) {
        this.runCount = Math.max(1, runCount);
    }

    public void startRun() {
        removeCallbacks(runner);
        if (target == null) {
            setText(showNum);
            return;
        }
        step = 0;
        setText(startNum.setScale(Math.max(target.scale(), 0), RoundingMode.DOWN).toPlainString());
        postDelayed(runner, STEP_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(runner);
        setText(showNum);
        super.onDetachedFromWindow();
    }
}
