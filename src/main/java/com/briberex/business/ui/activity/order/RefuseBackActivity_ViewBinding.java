/*
 * Binds RefuseBackActivity's text input found under a root view, and clears it again in unbind.
 */
package com.briberex.business.ui.activity.order;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class RefuseBackActivity_ViewBinding implements Unbinder {
  private RefuseBackActivity target;

  public RefuseBackActivity_ViewBinding(RefuseBackActivity target) {
    // The decor view is the lookup root, so the layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  public RefuseBackActivity_ViewBinding(RefuseBackActivity target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'editText'", EditText.class);
  }

  @Override
  public void unbind() {
    RefuseBackActivity target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
  }
}
