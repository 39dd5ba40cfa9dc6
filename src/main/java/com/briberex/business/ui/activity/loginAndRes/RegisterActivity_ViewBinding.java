/*
 * Binds RegisterActivity's fields to the views in its layout and sends clicks on the back,
 * get-code and confirm views to onViewClicked. The constructor finds each view under the root,
 * casts it to the field's type, and keeps the three clickable views in numbered fields. unbind may
 * run only once: it nulls the activity's fields and detaches those three listeners.
 */
package com.briberex.business.ui.activity.loginAndRes;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.CountDownView;
import com.briberex.business.widget.MyEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private RegisterActivity target;

  private View view2131231238;

  private View view2131230962;

  private View view2131231906;

  /**
   * Searches the activity's whole decor view, so the content view must already be set or the
   * lookups throw.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with this description naming the field and handler in the error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only found, cast and assigned; no reference to them is
    // kept here.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", MyEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.editLl = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'editLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cd_getcode, "field 'cdGetcode' and method 'onViewClicked'");
    // castView throws if the view under cd_getcode is not a CountDownView.
    target.cdGetcode = Utils.castView(view, R.id.cd_getcode, "field 'cdGetcode'", CountDownView.class);
    view2131230962 = view;
    // Debouncing drops a rapid second tap, so one quick double tap on this view sends one code
    // request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFirstpsd = Utils.findRequiredViewAsType(source, R.id.et_firstpsd, "field 'etFirstpsd'", EditText.class);
    target.etConformpsd = Utils.findRequiredViewAsType(source, R.id.et_conformpsd, "field 'etConformpsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confrimAndLogin, "field 'tvConfrimAndLogin' and method 'onViewClicked'");
    target.tvConfrimAndLogin = Utils.castView(view, R.id.tv_confrimAndLogin, "field 'tvConfrimAndLogin'", TextView.class);
    view2131231906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Throws on a repeated call instead of clearing twice.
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

    // Each listener captures target, so removing it stops these views from keeping the activity
    // reachable through this binding.
    view2131231238.setOnClickListener(null);
    view2131231238 = null;
    view2131230962.setOnClickListener(null);
    view2131230962 = null;
    view2131231906.setOnClickListener(null);
    view2131231906 = null;
  }
}
