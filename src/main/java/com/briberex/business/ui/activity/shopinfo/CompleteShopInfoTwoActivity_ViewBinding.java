/*
 * Binds the views of CompleteShopInfoTwoActivity's layout to its fields and routes clicks on four
 * of them to the activity's single onViewClicked handler. The constructor finds each view under
 * the given source root and casts it to the field's type. For each clickable view it also keeps
 * the view in a private field here and attaches a debouncing listener. unbind reverses this: it
 * clears every field set on the activity, detaches the four listeners and drops the held views.
 * Binding must come first, and unbind works once; a second call throws.
 */
package com.briberex.business.ui.activity.shopinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.RoundCornerImageView;

public class CompleteShopInfoTwoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private CompleteShopInfoTwoActivity target;

    /**
     * Views that got a click listener, kept so unbind can still remove the listeners after the
     * activity's own fields have been cleared.
     */
    private View view7f090061;
    private View view7f09017c;
    private View view7f09017f;
    private View view7f090190;

    /**
     * Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
     * the activity's content.
     */
    public CompleteShopInfoTwoActivity_ViewBinding(CompleteShopInfoTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CompleteShopInfoTwoActivity_ViewBinding(final CompleteShopInfoTwoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
        target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
        view7f090061 = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // reset on the main thread, so a quick double tap reaches onViewClicked once. p0 is the
        // clicked view, which lets the one shared handler tell the four views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_shopenv1, "field 'flShopenv1' and method 'onViewClicked'");
        target.flShopenv1 = Utils.castView(view, R.id.fl_shopenv1, "field 'flShopenv1'", FrameLayout.class);
        view7f09017c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_shopenv2, "field 'flShopenv2' and method 'onViewClicked'");
        target.flShopenv2 = Utils.castView(view, R.id.fl_shopenv2, "field 'flShopenv2'", FrameLayout.class);
        view7f09017f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etShopname = Utils.findRequiredViewAsType(source, R.id.et_shopname, "field 'etShopname'", EditText.class);
        target.et_shopphone = Utils.findRequiredViewAsType(source, R.id.et_shopphone, "field 'et_shopphone'", EditText.class);
        // The location field is a TextView with a click listener like the button and frames,
        // unlike the two EditText fields bound just above it.
        view = Utils.findRequiredView(source, R.id.et_shoplocation, "field 'etShoplocation' and method 'onViewClicked'");
        target.etShoplocation = Utils.castView(view, R.id.et_shoplocation, "field 'etShoplocation'", TextView.class);
        view7f090190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are found and cast in one step and get no listener, so they need no
        // held field.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.riv1 = Utils.findRequiredViewAsType(source, R.id.riv1, "field 'riv1'", RoundCornerImageView.class);
        target.riv2 = Utils.findRequiredViewAsType(source, R.id.riv2, "field 'riv2'", RoundCornerImageView.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local before nulling the field, so the check and the reset happen
        // first and the activity's fields can still be cleared below.
        CompleteShopInfoTwoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every field the constructor set on the activity, so it holds no view references
        // after unbind.
        target.btNext = null;
        target.flShopenv1 = null;
        target.flShopenv2 = null;
        target.etShopname = null;
        target.et_shopphone = null;
        target.etShoplocation = null;
        target.tv1 = null;
        target.tv2 = null;
        target.riv1 = null;
        target.riv2 = null;

        // Each listener captures the activity, so it is removed from its held view; otherwise a
        // view that outlives unbind would still call onViewClicked.
        view7f090061.setOnClickListener(null);
        view7f090061 = null;
        view7f09017c.setOnClickListener(null);
        view7f09017c = null;
        view7f09017f.setOnClickListener(null);
        view7f09017f = null;
        view7f090190.setOnClickListener(null);
        view7f090190 = null;
    }
}
