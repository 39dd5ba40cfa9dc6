/*
 * Binds the views of the shop step's layout to VerityStepThreeActvivity's fields and routes clicks
 * on four of them to its onViewClicked. Each clickable view is also kept in a field of this
 * binding so that unbind can detach its listener; the other views are only assigned. unbind
 * releases the target, sets every bound field to null and removes the four listeners, and a second
 * call throws.
 */
package com.briberex.business.ui.activity.verity;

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

public class VerityStepThreeActvivity_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor and set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private VerityStepThreeActvivity target;

    /**
     * References to the four views that get click listeners, kept only so unbind can remove those
     * listeners.
     */
    private View view7f08008b;
    private View view7f0801bf;
    private View view7f0801c0;
    private View view7f08017b;

    public VerityStepThreeActvivity_ViewBinding(VerityStepThreeActvivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VerityStepThreeActvivity_ViewBinding(final VerityStepThreeActvivity target, View source) {
        this.target = target;

        View view;
        // A plain required lookup followed by castView is used here, because the raw view is
        // needed again for the listener and for the reference kept by this binding.
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
        target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
        view7f08008b = view;
        // The listener passes the clicked view itself on to onViewClicked, which branches on its
        // id. The debouncing base class ignores taps repeated in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_shopenv1, "field 'flShopenv1' and method 'onViewClicked'");
        target.flShopenv1 = Utils.castView(view, R.id.fl_shopenv1, "field 'flShopenv1'", FrameLayout.class);
        view7f0801bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_shopenv2, "field 'flShopenv2' and method 'onViewClicked'");
        target.flShopenv2 = Utils.castView(view, R.id.fl_shopenv2, "field 'flShopenv2'", FrameLayout.class);
        view7f0801c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etShopname = Utils.findRequiredViewAsType(source, R.id.et_shopname, "field 'etShopname'", EditText.class);
        // The location field is a TextView that works as a button: tapping it starts the
        // permission and map flow rather than editing text.
        view = Utils.findRequiredView(source, R.id.et_shoplocation, "field 'etShoplocation' and method 'onViewClicked'");
        target.etShoplocation = Utils.castView(view, R.id.et_shoplocation, "field 'etShoplocation'", TextView.class);
        view7f08017b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.riv1 = Utils.findRequiredViewAsType(source, R.id.riv1, "field 'riv1'", RoundCornerImageView.class);
        target.riv2 = Utils.findRequiredViewAsType(source, R.id.riv2, "field 'riv2'", RoundCornerImageView.class);
    }

    @Override
    public void unbind() {
        VerityStepThreeActvivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btNext = null;
        target.flShopenv1 = null;
        target.flShopenv2 = null;
        target.etShopname = null;
        target.etShoplocation = null;
        target.tv1 = null;
        target.tv2 = null;
        target.riv1 = null;
        target.riv2 = null;

        // Each of these references is non-null at this point, because the constructor either sets
        // all four or throws before binding completes.
        view7f08008b.setOnClickListener(null);
        view7f08008b = null;
        view7f0801bf.setOnClickListener(null);
        view7f0801bf = null;
        view7f0801c0.setOnClickListener(null);
        view7f0801c0 = null;
        view7f08017b.setOnClickListener(null);
        view7f08017b = null;
    }
}
