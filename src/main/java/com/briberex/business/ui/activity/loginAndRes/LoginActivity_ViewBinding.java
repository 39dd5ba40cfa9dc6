/*
 * Connects LoginActivity's fields to the views in its layout and sends every bound click to the
 * activity's single onViewClicked handler. The constructor looks up each view under the given root
 * and assigns the typed field. For each clickable view it also keeps the view in a numbered field
 * and attaches a debouncing listener that forwards the click. unbind reverses this and may run
 * only once: it nulls the activity's fields and detaches each listener the constructor attached.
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
import com.briberex.business.widget.MyEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards marks the bindings as cleared and makes a
   * second unbind throw.
   */
  private LoginActivity target;

  private View view2131231238;

  private View view2131231494;

  private View view2131231529;

  private View view2131231440;

  private View view2131231175;

  private View view2131231603;

  /**
   * The tv_law view has no field in the activity, so this numbered field is the only reference
   * unbind can use to detach its listener.
   */
  private View view2131231972;

  /**
   * Uses the window's decor view as the search root, so the whole activity layout is searched; the
   * content view must already be set, or the required lookups throw.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231238 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // calls onViewClicked once; all seven clickable views share that handler, which has to tell
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_login, "field 'passwordLogin' and method 'onViewClicked'");
    target.passwordLogin = Utils.castView(view, R.id.password_login, "field 'passwordLogin'", TextView.class);
    view2131231494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quick_login, "field 'quickLogin' and method 'onViewClicked'");
    target.quickLogin = Utils.castView(view, R.id.quick_login, "field 'quickLogin'", TextView.class);
    view2131231529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Input and layout views get no listener, so no numbered field is kept for them; the type
    // check throws if the layout holds a different class than the field expects.
    target.phoneEd = Utils.findRequiredViewAsType(source, R.id.phone_ed, "field 'phoneEd'", MyEditText.class);
    target.passwordEd = Utils.findRequiredViewAsType(source, R.id.password_ed, "field 'passwordEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onViewClicked'");
    target.loginBt = Utils.castView(view, R.id.login_bt, "field 'loginBt'", TextView.class);
    view2131231440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password, "field 'forgotPassword' and method 'onViewClicked'");
    target.forgotPassword = Utils.castView(view, R.id.forgot_password, "field 'forgotPassword'", TextView.class);
    view2131231175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registered_account, "field 'registeredAccount' and method 'onViewClicked'");
    target.registeredAccount = Utils.castView(view, R.id.registered_account, "field 'registeredAccount'", TextView.class);
    view2131231603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.boomNavigation = Utils.findRequiredViewAsType(source, R.id.boom_navigation, "field 'boomNavigation'", LinearLayout.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", LinearLayout.class);
    // Bound only for its click: no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_law, "method 'onViewClicked'");
    view2131231972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before anything else means a repeated call
    // fails at the check instead of clearing twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that reads these fields sees null.
    target.ivBack = null;
    target.passwordLogin = null;
    target.quickLogin = null;
    target.phoneEd = null;
    target.passwordEd = null;
    target.loginBt = null;
    target.forgotPassword = null;
    target.registeredAccount = null;
    target.boomNavigation = null;
    target.agreement = null;

    // Each listener holds the activity through the captured target, so detaching it stops the view
    // from keeping the activity reachable through this binding.
    view2131231238.setOnClickListener(null);
    view2131231238 = null;
    view2131231494.setOnClickListener(null);
    view2131231494 = null;
    view2131231529.setOnClickListener(null);
    view2131231529 = null;
    view2131231440.setOnClickListener(null);
    view2131231440 = null;
    view2131231175.setOnClickListener(null);
    view2131231175 = null;
    view2131231603.setOnClickListener(null);
    view2131231603 = null;
    view2131231972.setOnClickListener(null);
    view2131231972 = null;
  }
}
