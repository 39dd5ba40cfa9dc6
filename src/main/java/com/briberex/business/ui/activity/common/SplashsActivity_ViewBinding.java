/*
 * Fills the splash screen activity's view fields from a root view and sends taps on the jump label
 * to the activity's onViewClicked. unbind clears those fields and the listener again, and it may
 * run only once.
 */
package com.briberex.business.ui.activity.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class SplashsActivity_ViewBinding implements Unbinder {
    private SplashsActivity target;

    /**
     * Keeps the jump view so that unbind can take off the click listener it was given.
     */
    private View view7f0804e1;

    public SplashsActivity_ViewBinding(SplashsActivity target) {
        // With no root view given, the views are looked up under the window's decor view, so this
        // only works once the activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public SplashsActivity_ViewBinding(final SplashsActivity target, View source) {
        this.target = target;

        View view;
        target.ivAdv = Utils.findRequiredViewAsType(source, R.id.iv_adv, "field 'ivAdv'", ImageView.class);
        target.ll_out = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'll_out'", LinearLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onViewClicked'");
        target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
        view7f0804e1 = view;
        // ButterKnife's debouncing listener drops rapid repeat taps, so one quick double tap does
        // not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SplashsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so a second unbind hits the check above and
        // throws.
        this.target = null;

        target.ivAdv = null;
        target.ll_out = null;
        target.llRoot = null;
        target.tvJump = null;

        // Removing the listener drops the anonymous listener's reference to the activity held by
        // the view.
        view7f0804e1.setOnClickListener(null);
        view7f0804e1 = null;
    }
}
