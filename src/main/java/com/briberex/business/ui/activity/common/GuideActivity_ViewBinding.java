/*
 * Fills GuideActivity's three view fields by resource id and clears them again on unbind; the
 * one-argument constructor uses the window's decor view as the search root.
 */
package com.briberex.business.ui.activity.common;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.rd.PageIndicatorView;

public final class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    public GuideActivity_ViewBinding(GuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name goes into that error message.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_guide_pager, "field 'mViewPager'", ViewPager.class);
        target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.pv_guide_indicator, "field 'mIndicatorView'", PageIndicatorView.class);
        target.mCompleteView = Utils.findRequiredViewAsType(source, R.id.iv_guide_complete, "field 'mCompleteView'", CardView.class);
    }

    @Override
    public void unbind() {
        GuideActivity target = this.target;
        // target is nulled just below, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mIndicatorView = null;
        target.mCompleteView = null;
    }
}
