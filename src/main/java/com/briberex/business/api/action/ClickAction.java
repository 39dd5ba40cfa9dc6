/*
 * Lets an implementer register itself as the click listener for several views by id; onClick does
 * nothing until it is overridden.
 */
package com.briberex.business.api.action;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * desc : View 点击通用接口
 */
public interface ClickAction extends View.OnClickListener {
    <V extends View> V findViewById(int id);

    /**
     * {@link View.OnClickListener}
     */
    @Override
    default void onClick(View v) {
    }

    /**
     * 设置 View 的点击监听器
     */
    default void setOnClickListener(@IdRes int... ids) {
        for (int id : ids) {
            // If any id finds no view, this line throws and the remaining ids are skipped.
            findViewById(id).setOnClickListener(this);
        }
    }
}
