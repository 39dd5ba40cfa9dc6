/*
 * Binds the activity's single RecyclerView field to R.id.rc_content and clears it again on unbind.
 * The one-argument constructor searches the whole window's decor view.
 */
package com.briberex.business.ui.activity.datastatistics;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class WithGoodActvivity_ViewBinding implements Unbinder {
    private WithGoodActvivity target;

    @UiThread
    public WithGoodActvivity_ViewBinding(WithGoodActvivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithGoodActvivity_ViewBinding(WithGoodActvivity target, View source) {
        this.target = target;

        // Throws IllegalStateException if rc_content is missing or is not a RecyclerView.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithGoodActvivity target = this.target;
        // target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
    }
}
