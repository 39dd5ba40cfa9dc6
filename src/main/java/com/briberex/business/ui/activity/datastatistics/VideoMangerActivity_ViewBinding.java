/*
 * Wires a VideoMangerActivity's views to its fields with ButterKnife and routes taps on four of
 * them to the activity's one onViewClicked method. The constructor looks up each id under a root
 * view and casts it to the field's type. For each clickable view it also keeps the view in a
 * private field, so unbind can detach its listener later. unbind may run once; afterwards the
 * activity's view fields are null.
 */
package com.briberex.business.ui.activity.datastatistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.UMExpandLayout;

/**
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * spent.
 */
public class VideoMangerActivity_ViewBinding implements Unbinder {
    private VideoMangerActivity target;

    /**
     * These four are kept only for unbind, which nulls the activity's own fields before it clears
     * the listeners and so cannot reach the views through them.
     */
    private View tvColl1ClickedView;
    private View rl1ClickedView;
    private View rl2ClickedView;
    private View tvColl2ClickedView;

    @UiThread
    public VideoMangerActivity_ViewBinding(VideoMangerActivity target) {
        // Uses the window's decor view as the search root, so ids are found anywhere in the
        // activity's layout; the content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoMangerActivity_ViewBinding(final VideoMangerActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field when the id is absent or the view is not
        // an ImageView, so a layout change fails here instead of leaving a null field.
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_coll1, "field 'tvColl1' and method 'onViewClicked'");
        target.tvColl1 = Utils.castView(view, R.id.tv_coll1, "field 'tvColl1'", TextView.class);
        tvColl1ClickedView = view;
        // The debouncing listener drops taps that arrive while an earlier click is still being
        // dispatched; all four clickable views call the same onViewClicked, which has to tell them
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.settingAboutContent = Utils.findRequiredViewAsType(source, R.id.setting_about_content, "field 'settingAboutContent'", UMExpandLayout.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onViewClicked'");
        target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
        rl1ClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onViewClicked'");
        target.rl2 = Utils.castView(view, R.id.rl2, "field 'rl2'", RelativeLayout.class);
        rl2ClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coll2, "field 'tvColl2' and method 'onViewClicked'");
        target.tvColl2 = Utils.castView(view, R.id.tv_coll2, "field 'tvColl2'", TextView.class);
        tvColl2ClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.settingAboutContent1 = Utils.findRequiredViewAsType(source, R.id.setting_about_content1, "field 'settingAboutContent1'", UMExpandLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoMangerActivity target = this.target;
        // target is cleared on the first call, so any second unbind throws here instead of
        // touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv1 = null;
        target.tvColl1 = null;
        target.settingAboutContent = null;
        target.iv2 = null;
        target.rl1 = null;
        target.rl2 = null;
        target.tvColl2 = null;
        target.settingAboutContent1 = null;

        // Each anonymous listener captures the activity, so removing them stops a view that
        // outlives the binding from keeping the activity reachable.
        tvColl1ClickedView.setOnClickListener(null);
        tvColl1ClickedView = null;
        rl1ClickedView.setOnClickListener(null);
        rl1ClickedView = null;
        rl2ClickedView.setOnClickListener(null);
        rl2ClickedView = null;
        tvColl2ClickedView.setOnClickListener(null);
        tvColl2ClickedView = null;
    }
}
