/*
 * Binds the views of VerityStepFiveActvivityNew's layout into that activity's fields and clears
 * them again in unbind. Each lookup goes through findRequiredViewAsType, which throws if the id is
 * absent from the source tree or the view is not of the requested class. A layout change that
 * drops or retypes one of these ids therefore fails at binding time.
 */
package com.briberex.business.ui.activity.verity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class VerityStepFiveActvivityNew_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the binding as cleared.
   */
  private VerityStepFiveActvivityNew target;

  public VerityStepFiveActvivityNew_ViewBinding(VerityStepFiveActvivityNew target) {
    // The activity form searches the whole window from its decor view, so the content view must
    // already be set for the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  public VerityStepFiveActvivityNew_ViewBinding(VerityStepFiveActvivityNew target,
      View source) {
    this.target = target;

    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'tvCode'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'tvBank'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source,R.id.tv_type,"field 'tv_type'",TextView.class);

  }

  @Override
  public void unbind() {
    VerityStepFiveActvivityNew target = this.target;
    // A second unbind throws rather than passing silently, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btNext = null;
    target.etName = null;
    target.etAccount = null;
    target.etUserName = null;
    target.tvCode = null;
    target.tvBank = null;
    target.tv_type = null;
  }
}
