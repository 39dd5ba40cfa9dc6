/*
 * Connects VerifyCodeActivity's view fields and click handler to the views in its layout by id,
 * using ButterKnife's helper calls, and undoes this in unbind. The one-argument constructor
 * searches the window's decor view, and the other searches any root view passed in. For the four
 * clickable ids, the constructor installs a debouncing listener that forwards to onViewClicked and
 * keeps that view in a field so unbind can remove the listener later. unbind works once; a second
 * call throws because target has been set to null.
 */
package com.briberex.business.ui.activity.loginAndRes;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.CountDownView;

public class VerifyCodeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a repeated unbind is detected.
     */
    private VerifyCodeActivity target;

    /**
     * These four views are kept only so unbind can remove their click listeners after the
     * activity's own fields have been cleared.
     */
    private View tvBackView;
    private View tvRegetView;
    private View tvLoginView;
    private View tvLawView;

    public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VerifyCodeActivity_ViewBinding(final VerifyCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the layout lacks the id, and the description string names the
        // field and method that needed it. The same view is then cast to the field's type and also
        // gets the listener.
        tvBackView = view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been released, so a quick double tap on login or resend counts once; every click
        // goes to the single onViewClicked switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views that take no clicks are found and cast in a single call and are not kept in this
        // class.
        target.mEdit01 = Utils.findRequiredViewAsType(source, R.id.edit_01, "field 'mEdit01'", EditText.class);
        target.mLine1 = Utils.findRequiredViewAsType(source, R.id.line_1, "field 'mLine1'", TextView.class);
        target.mEdit02 = Utils.findRequiredViewAsType(source, R.id.edit_02, "field 'mEdit02'", EditText.class);
        target.mLine2 = Utils.findRequiredViewAsType(source, R.id.line_2, "field 'mLine2'", TextView.class);
        target.mEdit03 = Utils.findRequiredViewAsType(source, R.id.edit_03, "field 'mEdit03'", EditText.class);
        target.mLine3 = Utils.findRequiredViewAsType(source, R.id.line_3, "field 'mLine3'", TextView.class);
        target.mEdit04 = Utils.findRequiredViewAsType(source, R.id.edit_04, "field 'mEdit04'", EditText.class);
        target.mLine4 = Utils.findRequiredViewAsType(source, R.id.line_4, "field 'mLine4'", TextView.class);
        tvRegetView = view = Utils.findRequiredView(source, R.id.tv_reget, "field 'tvReget' and method 'onViewClicked'");
        target.tvReget = Utils.castView(view, R.id.tv_reget, "field 'tvReget'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        tvLoginView = view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        tvLawView = view = Utils.findRequiredView(source, R.id.tv_law, "field 'tvLaw' and method 'onViewClicked'");
        target.tvLaw = Utils.castView(view, R.id.tv_law, "field 'tvLaw'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.countdow = Utils.findRequiredViewAsType(source, R.id.countdow, "field 'countdow'", CountDownView.class);
    }

    @Override
    public void unbind() {
        VerifyCodeActivity target = this.target;
        // Guards against a second unbind, after which target would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.mEdit01 = null;
        target.mLine1 = null;
        target.mEdit02 = null;
        target.mLine2 = null;
        target.mEdit03 = null;
        target.mLine3 = null;
        target.mEdit04 = null;
        target.mLine4 = null;
        target.tvReget = null;
        target.tvLogin = null;
        target.tvLaw = null;
        target.tv_phone = null;
        target.countdow = null;

        // Listeners are removed from the kept views, not from the activity's fields, because those
        // fields were just set to null above.
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        tvRegetView.setOnClickListener(null);
        tvRegetView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        tvLawView.setOnClickListener(null);
        tvLawView = null;
    }
}
