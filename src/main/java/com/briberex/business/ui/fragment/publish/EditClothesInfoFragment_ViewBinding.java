/*
 * Connects an EditClothesInfoFragment's view fields to the views of its layout, and later detaches
 * them. The constructor looks up each field by resource id under the given root view through
 * ButterKnife's lookup helper, which throws at once if an id is absent or holds a different widget
 * type. As a result, the target's fields are all set before the fragment uses them. unbind
 * releases those references and can run only once per binding, after the constructor, and the
 * fragment must not read the bound fields afterwards.
 */
package com.briberex.business.ui.fragment.publish;

import android.view.View;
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

import com.briberex.business.R;

public class EditClothesInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind sets it to null and uses that null to
   * detect a second call.
   */
  private EditClothesInfoFragment target;

  /**
   * source must be the root of a layout that contains every id below. The lookups run in the
   * listed order, so the first missing or mistyped view throws and leaves the later fields of
   * target unassigned. The quoted field names are used only in that error message.
   */
  public EditClothesInfoFragment_ViewBinding(EditClothesInfoFragment target, View source) {
    this.target = target;

    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // Each image slot is bound as three views sharing an id suffix (an outer LinearLayout, an
    // ImageView and a FrameLayout), repeated for slots 1 to 4. Adding a slot needs all three ids
    // in the layout and three matching clears in unbind.
    target.llImg1 = Utils.findRequiredViewAsType(source, R.id.ll_img1, "field 'llImg1'", LinearLayout.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
    target.flImg1 = Utils.findRequiredViewAsType(source, R.id.fl_img1, "field 'flImg1'", FrameLayout.class);
    target.llImg2 = Utils.findRequiredViewAsType(source, R.id.ll_img2, "field 'llImg2'", LinearLayout.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
    target.flImg2 = Utils.findRequiredViewAsType(source, R.id.fl_img2, "field 'flImg2'", FrameLayout.class);
    target.llImg3 = Utils.findRequiredViewAsType(source, R.id.ll_img3, "field 'llImg3'", LinearLayout.class);
    target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
    target.flImg3 = Utils.findRequiredViewAsType(source, R.id.fl_img3, "field 'flImg3'", FrameLayout.class);
    target.llImg4 = Utils.findRequiredViewAsType(source, R.id.ll_img4, "field 'llImg4'", LinearLayout.class);
    target.ivImg4 = Utils.findRequiredViewAsType(source, R.id.iv_img4, "field 'ivImg4'", ImageView.class);
    target.flImg4 = Utils.findRequiredViewAsType(source, R.id.fl_img4, "field 'flImg4'", FrameLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etOldPrice = Utils.findRequiredViewAsType(source, R.id.et_old_price, "field 'etOldPrice'", EditText.class);
    target.etNowPrice = Utils.findRequiredViewAsType(source, R.id.et_now_price, "field 'etNowPrice'", EditText.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvParams = Utils.findRequiredViewAsType(source, R.id.tv_params, "field 'tvParams'", TextView.class);
    // The two radio buttons and their RadioGroup are bound as separate fields, so the fragment can
    // read the group's checked id or test either button directly.
    target.rbShipFree = Utils.findRequiredViewAsType(source, R.id.rb_ship_free, "field 'rbShipFree'", RadioButton.class);
    target.rbShipFee = Utils.findRequiredViewAsType(source, R.id.rb_ship_fee, "field 'rbShipFee'", RadioButton.class);
    target.rgShip = Utils.findRequiredViewAsType(source, R.id.rg_ship, "field 'rgShip'", RadioGroup.class);
    target.etSize = Utils.findRequiredViewAsType(source, R.id.et_size, "field 'etSize'", EditText.class);
    target.etPattern = Utils.findRequiredViewAsType(source, R.id.et_pattern, "field 'etPattern'", EditText.class);
    target.etMaterial = Utils.findRequiredViewAsType(source, R.id.et_material, "field 'etMaterial'", EditText.class);
    target.etStyle = Utils.findRequiredViewAsType(source, R.id.et_style, "field 'etStyle'", EditText.class);
    target.etSeason = Utils.findRequiredViewAsType(source, R.id.et_season, "field 'etSeason'", EditText.class);
    target.etColor = Utils.findRequiredViewAsType(source, R.id.et_color, "field 'etColor'", EditText.class);
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", EditText.class);
    target.tvChoosedParams = Utils.findRequiredViewAsType(source, R.id.tv_choosed_params, "field 'tvChoosedParams'", TextView.class);
    target.etShipFee = Utils.findRequiredViewAsType(source, R.id.et_ship_fee, "field 'etShipFee'", EditText.class);
    // The check boxes must sit under the same source view as everything above, since every lookup
    // searches that one root.
    target.cbSeven = Utils.findRequiredViewAsType(source, R.id.cb_seven, "field 'cbSeven'", CheckBox.class);
    target.cbRefund = Utils.findRequiredViewAsType(source, R.id.cb_refund, "field 'cbRefund'", CheckBox.class);
    target.cbHour48 = Utils.findRequiredViewAsType(source, R.id.cb_hour_48, "field 'cbHour48'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // this.target is nulled before the fields are cleared, so any repeated unbind finds null and
    // throws IllegalStateException instead of clearing an already released fragment.
    EditClothesInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each reference lets these views be garbage collected while the fragment object
    // itself lives on. Any later read of these fields in the fragment yields null, and any field
    // added to the constructor needs a matching clear here.
    target.tvCommit = null;
    target.llImg1 = null;
    target.ivImg1 = null;
    target.flImg1 = null;
    target.llImg2 = null;
    target.ivImg2 = null;
    target.flImg2 = null;
    target.llImg3 = null;
    target.ivImg3 = null;
    target.flImg3 = null;
    target.llImg4 = null;
    target.ivImg4 = null;
    target.flImg4 = null;
    target.etName = null;
    target.etOldPrice = null;
    target.etNowPrice = null;
    target.tvDiscount = null;
    target.tvParams = null;
    target.rbShipFree = null;
    target.rbShipFee = null;
    target.rgShip = null;
    target.etSize = null;
    target.etPattern = null;
    target.etMaterial = null;
    target.etStyle = null;
    target.etSeason = null;
    target.etColor = null;
    target.etBrand = null;
    target.tvChoosedParams = null;
    target.etShipFee = null;
    target.cbSeven = null;
    target.cbRefund = null;
    target.cbHour48 = null;
  }
}
