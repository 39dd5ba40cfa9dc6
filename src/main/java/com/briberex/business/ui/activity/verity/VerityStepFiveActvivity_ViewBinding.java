/*
 * Binds the six views of VerityStepFiveActvivity's layout to the activity's fields and nulls them
 * again on unbind. Unlike the New variant, et_name, et_code and et_bank are all requested here as
 * EditText, and any missing id or mismatched view class throws during construction.
 */
package com.briberex.business.ui.activity.verity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class VerityStepFiveActvivity_ViewBinding implements Unbinder {
  private VerityStepFiveActvivity target;

  public VerityStepFiveActvivity_ViewBinding(VerityStepFiveActvivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerityStepFiveActvivity_ViewBinding(VerityStepFiveActvivity target, View source) {
    this.target = target;

    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
  }

  @Override
  public void unbind() {
    VerityStepFiveActvivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call hit the exception
    // above.
    this.target = null;

    target.btNext = null;
    target.etName = null;
    target.etAccount = null;
    target.etUserName = null;
    target.etCode = null;
    target.etBank = null;
  }
}
