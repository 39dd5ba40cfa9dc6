/*
 * ButterKnife binding for LanVerityUploadActivity. The constructor finds each view by id under a
 * root view and assigns it to the activity's package-private field. unbind clears those fields and
 * the target reference. The bind must happen before any code in initData touches these fields, or
 * they are still null.
 */
package com.briberex.business.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.briberex.business.R;
import com.briberex.business.widget.RoundCornerImageView;

public class LanVerityUploadActivity_ViewBinding implements Unbinder {
  /**
   * target stays set until unbind, which uses null to mark the bindings as cleared.
   */
  private LanVerityUploadActivity target;

  public LanVerityUploadActivity_ViewBinding(LanVerityUploadActivity target) {
    // The one-argument form searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LanVerityUploadActivity_ViewBinding(LanVerityUploadActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when a view is missing or has the
    // wrong type.
    target.titbar = Utils.findRequiredViewAsType(source, R.id.titbar, "field 'titbar'", TitleBar.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.ll_faren = Utils.findRequiredViewAsType(source, R.id.ll_faren, "field 'll_faren'", LinearLayout.class);
    target.rg_type = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rg_type'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    // Field names and ids do not always match: frameLayout is bound from fllayout, button from
    // bt_button, and cir, cir1 and cir2 from civ, civ1 and civ2.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fllayout, "field 'frameLayout'", FrameLayout.class);
    target.ic_head = Utils.findRequiredViewAsType(source, R.id.ic_head, "field 'ic_head'", FrameLayout.class);
    target.ic_fornt = Utils.findRequiredViewAsType(source, R.id.ic_fornt, "field 'ic_fornt'", FrameLayout.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.cb_box = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'cb_box'", CheckBox.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.bt_button, "field 'button'", Button.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.et_yunyinname = Utils.findRequiredViewAsType(source, R.id.et_yunyinname, "field 'et_yunyinname'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.cir = Utils.findRequiredViewAsType(source, R.id.civ, "field 'cir'", RoundCornerImageView.class);
    target.cir1 = Utils.findRequiredViewAsType(source, R.id.civ1, "field 'cir1'", RoundCornerImageView.class);
    target.cir2 = Utils.findRequiredViewAsType(source, R.id.civ2, "field 'cir2'", RoundCornerImageView.class);
  }

  @Override
  public void unbind() {
    LanVerityUploadActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views once unbinding happens.
    target.titbar = null;
    target.tv_id = null;
    target.tv1 = null;
    target.ll_faren = null;
    target.rg_type = null;
    target.rb1 = null;
    target.frameLayout = null;
    target.ic_head = null;
    target.ic_fornt = null;
    target.rb2 = null;
    target.cb_box = null;
    target.button = null;
    target.etName = null;
    target.et_yunyinname = null;
    target.et_phone = null;
    target.et_email = null;
    target.iv2 = null;
    target.iv1 = null;
    target.cir = null;
    target.cir1 = null;
    target.cir2 = null;
  }
}
