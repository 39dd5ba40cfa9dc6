/*
 * Connects ForgetPsdActivity's eight view fields to their layout ids. Taps on the back icon, the
 * code button and the confirm text go to onViewClicked. Each of those three views is also kept in
 * a private field, because unbind nulls the activity's copies before it detaches the listeners.
 * After unbind the activity's view fields are null, and a second call throws.
 */
package com.briberex.business.ui.activity.loginAndRes;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.CountDownView;
import com.briberex.business.widget.MyEditText;

public class ForgetPsdActivity_ViewBinding implements Unbinder {
    private ForgetPsdActivity target;

    private View ivBackClickedView;
    private View cdGetcodeClickedView;
    private View tvConfrimAndLoginClickedView;

    @UiThread
    public ForgetPsdActivity_ViewBinding(ForgetPsdActivity target) {
        // Searches the window's decor view, so the activity's content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPsdActivity_ViewBinding(final ForgetPsdActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the field and method when the id is
        // missing. castView throws if the view is not the field's type, here ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickedView = view;
        // The debouncing listener drops taps that arrive while the previous click is still being
        // dispatched, then passes the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", MyEditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.editLl = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'editLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cd_getcode, "field 'cdGetcode' and method 'onViewClicked'");
        // cdGetcode must be a CountDownView; the click it forwards makes the activity call
        // getCode.
        target.cdGetcode = Utils.castView(view, R.id.cd_getcode, "field 'cdGetcode'", CountDownView.class);
        cdGetcodeClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etFirstpsd = Utils.findRequiredViewAsType(source, R.id.et_firstpsd, "field 'etFirstpsd'", EditText.class);
        target.etConformpsd = Utils.findRequiredViewAsType(source, R.id.et_conformpsd, "field 'etConformpsd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_confrimAndLogin, "field 'tvConfrimAndLogin' and method 'onViewClicked'");
        target.tvConfrimAndLogin = Utils.castView(view, R.id.tv_confrimAndLogin, "field 'tvConfrimAndLogin'", TextView.class);
        tvConfrimAndLoginClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPsdActivity target = this.target;
        // target is cleared on the first call, so this guard is what rejects a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.etPhone = null;
        target.etCode = null;
        target.editLl = null;
        target.cdGetcode = null;
        target.etFirstpsd = null;
        target.etConformpsd = null;
        target.tvConfrimAndLogin = null;

        // Detaching the listeners drops their captured reference to the activity, so views that
        // outlive it do not keep it alive.
        ivBackClickedView.setOnClickListener(null);
        ivBackClickedView = null;
        cdGetcodeClickedView.setOnClickListener(null);
        cdGetcodeClickedView = null;
        tvConfrimAndLoginClickedView.setOnClickListener(null);
        tvConfrimAndLoginClickedView = null;
    }
}
