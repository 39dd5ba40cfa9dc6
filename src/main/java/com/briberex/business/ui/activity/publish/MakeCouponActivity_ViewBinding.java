/*
 * Binds the coupon-making screen's views into MakeCouponActivity's fields, and unbind releases
 * them again. The constructor looks up each view by id under a root view and assigns it to the
 * matching field. unbind later sets every one of those fields to null, so the activity stops
 * referring to its view tree. Binding must run after the layout exists, because every lookup is
 * required. unbind may run only once.
 */
package com.briberex.business.ui.activity.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.briberex.business.R;
import com.briberex.business.widget.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class MakeCouponActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled in. unbind sets it to null, which lets a second
   * unbind detect that the bindings are already gone.
   */
  private MakeCouponActivity target;

  /**
   * This constructor searches from the window's decor view, so every view of the activity's
   * content is reachable, with no separate root needed.
   */
  @UiThread
  public MakeCouponActivity_ViewBinding(MakeCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when the id is missing under source or when the view is not an instance of
   * the given class. The quoted text names the field in that error, so a layout that drops or
   * retypes one of these views fails here rather than later.
   */
  @UiThread
  public MakeCouponActivity_ViewBinding(MakeCouponActivity target, View source) {
    this.target = target;

    // None of these lookups is optional, so between bind and unbind every field below holds a view
    // of its declared type.
    target.titbar = Utils.findRequiredViewAsType(source, R.id.titbar, "field 'titbar'", TitleBar.class);
    // Although its prefix says otherwise, llChooseBg is bound as a TextView. The layout element
    // must be a TextView or a subclass, or the type check throws.
    target.llChooseBg = Utils.findRequiredViewAsType(source, R.id.ll_choose_bg, "field 'llChooseBg'", TextView.class);
    target.rbMj = Utils.findRequiredViewAsType(source, R.id.rb_mj, "field 'rbMj'", RadioButton.class);
    target.rbZk = Utils.findRequiredViewAsType(source, R.id.rb_zk, "field 'rbZk'", RadioButton.class);
    target.rbLj = Utils.findRequiredViewAsType(source, R.id.rb_lj, "field 'rbLj'", RadioButton.class);
    // The radio buttons above and their group are bound separately. The activity can therefore
    // read the checked id from rgType and also reach each button directly.
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.llMj = Utils.findRequiredViewAsType(source, R.id.ll_mj, "field 'llMj'", LinearLayout.class);
    target.llLj = Utils.findRequiredViewAsType(source, R.id.ll_lj, "field 'llLj'", LinearLayout.class);
    target.llZk = Utils.findRequiredViewAsType(source, R.id.ll_zk, "field 'llZk'", LinearLayout.class);
    target.rbDate = Utils.findRequiredViewAsType(source, R.id.rb_date, "field 'rbDate'", RadioButton.class);
    target.rbDay = Utils.findRequiredViewAsType(source, R.id.rb_day, "field 'rbDay'", RadioButton.class);
    target.rgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'rgTime'", RadioGroup.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.llDay = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivBlackBg = Utils.findRequiredViewAsType(source, R.id.iv_black_bg, "field 'ivBlackBg'", ImageView.class);
    // ivShopPhoto must be a CircleImageView or a subclass, not just any ImageView, because the
    // check uses the class given here.
    target.ivShopPhoto = Utils.findRequiredViewAsType(source, R.id.iv_shop_photo, "field 'ivShopPhoto'", CircleImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivBg1 = Utils.findRequiredViewAsType(source, R.id.iv_bg1, "field 'ivBg1'", ImageView.class);
    target.ivBg2 = Utils.findRequiredViewAsType(source, R.id.iv_bg2, "field 'ivBg2'", ImageView.class);
    target.ivBg3 = Utils.findRequiredViewAsType(source, R.id.iv_bg3, "field 'ivBg3'", ImageView.class);
    target.etFullWithAmount = Utils.findRequiredViewAsType(source, R.id.et_full_with_amount, "field 'etFullWithAmount'", EditText.class);
    target.etFullAmount = Utils.findRequiredViewAsType(source, R.id.et_full_amount, "field 'etFullAmount'", EditText.class);
    target.etCutAmount = Utils.findRequiredViewAsType(source, R.id.et_cut_amount, "field 'etCutAmount'", EditText.class);
    target.etDiscountWithAmount = Utils.findRequiredViewAsType(source, R.id.et_discount_with_amount, "field 'etDiscountWithAmount'", EditText.class);
    target.etZk = Utils.findRequiredViewAsType(source, R.id.et_zk, "field 'etZk'", EditText.class);
    target.etLimitAmount = Utils.findRequiredViewAsType(source, R.id.et_limit_amount, "field 'etLimitAmount'", EditText.class);
    target.etValidDays = Utils.findRequiredViewAsType(source, R.id.et_valid_days, "field 'etValidDays'", EditText.class);
    target.etTotalNum = Utils.findRequiredViewAsType(source, R.id.et_total_num, "field 'etTotalNum'", EditText.class);
    target.etWarnNum = Utils.findRequiredViewAsType(source, R.id.et_warn_num, "field 'etWarnNum'", EditText.class);
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    // Despite its iv prefix, ivSwitch is bound as the project's SwitchButton widget.
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", SwitchButton.class);
    target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
  }

  /**
   * The target is read and cleared before anything else, so a repeated call finds null and throws
   * instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    MakeCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views. Any use of these fields
    // after unbind sees null.
    target.titbar = null;
    target.llChooseBg = null;
    target.rbMj = null;
    target.rbZk = null;
    target.rbLj = null;
    target.rgType = null;
    target.llMj = null;
    target.llLj = null;
    target.llZk = null;
    target.rbDate = null;
    target.rbDay = null;
    target.rgTime = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.llDate = null;
    target.llDay = null;
    target.tvCommit = null;
    target.ivBg = null;
    target.ivBlackBg = null;
    target.ivShopPhoto = null;
    target.tvShopName = null;
    target.tvTitle = null;
    target.tvType = null;
    target.ivBg1 = null;
    target.ivBg2 = null;
    target.ivBg3 = null;
    target.etFullWithAmount = null;
    target.etFullAmount = null;
    target.etCutAmount = null;
    target.etDiscountWithAmount = null;
    target.etZk = null;
    target.etLimitAmount = null;
    target.etValidDays = null;
    target.etTotalNum = null;
    target.etWarnNum = null;
    target.ivChoose = null;
    target.ivSwitch = null;
    target.tvCouponType = null;
  }
}
