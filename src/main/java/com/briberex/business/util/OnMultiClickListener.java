/*
 * Click listener base class that forwards a click to onMultiClick only when at least
 * MIN_CLICK_DELAY_TIME ms have passed since the last forwarded click.
 */
package com.briberex.business.util;

import android.view.View;

public abstract class OnMultiClickListener implements View.OnClickListener {

    /**
     * Static, so every instance shares it: a forwarded click on one view blocks clicks on any
     * other view using this class for one second.
     */
    private static long lastClickTime = 0;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * 需要去重点击的方法
     */
    public abstract void onMultiClick(View view);

    @Override
    public void onClick(View view) {
        long currentClickTime = System.currentTimeMillis();
        // Dropped clicks do not move lastClickTime, e.g. forwarded at 5000 ms, 5800 ms dropped,
        // 6000 ms forwarded.
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentClickTime;
            onMultiClick(view);
        }
    }
}
