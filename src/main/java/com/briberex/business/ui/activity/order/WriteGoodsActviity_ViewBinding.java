/*
 * Binds the view fields of a WriteGoodsActviity to views looked up by id, and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as the root and
 * passes it to the two-argument constructor, which does the lookups. The instance keeps the target
 * until unbind, which releases both the target and every bound field.
 */
package com.briberex.business.ui.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.LoadingLayout;

public class WriteGoodsActviity_ViewBinding implements Unbinder {
  /**
   * Set while bindings are live and set to null by unbind. A null value is how a second unbind
   * call is detected.
   */
  private WriteGoodsActviity target;

  public WriteGoodsActviity_ViewBinding(WriteGoodsActviity target) {
    // The decor view is the root of the whole window, so each id below is searched across the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  public WriteGoodsActviity_ViewBinding(WriteGoodsActviity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another type, and
    // the quoted text names the field in that error. Binding therefore stops at the first missing
    // view.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'recyclerview'", RecyclerView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.bt_put, "field 'button'", Button.class);
    target.tv_userinfo = Utils.findRequiredViewAsType(source, R.id.tv_userinfo, "field 'tv_userinfo'", TextView.class);
    target.tv_loca1 = Utils.findRequiredViewAsType(source, R.id.tv_loca1, "field 'tv_loca1'", TextView.class);
    target.tv_loca2 = Utils.findRequiredViewAsType(source, R.id.tv_loca2, "field 'tv_loca2'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_coupcon = Utils.findRequiredViewAsType(source, R.id.tv_coupcon, "field 'tv_coupcon'", TextView.class);
    target.tv_n1 = Utils.findRequiredViewAsType(source, R.id.tv_n1, "field 'tv_n1'", TextView.class);
    target.tv_n2 = Utils.findRequiredViewAsType(source, R.id.tv_n2, "field 'tv_n2'", TextView.class);
    target.tv_n3 = Utils.findRequiredViewAsType(source, R.id.tv_n3, "field 'tv_n3'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tv_wlcomp = Utils.findRequiredViewAsType(source, R.id.tv_wlcomp, "field 'tv_wlcomp'", TextView.class);
    target.et_wlnum = Utils.findRequiredViewAsType(source, R.id.et_wlnum, "field 'et_wlnum'", EditText.class);
    target.tv_acturlpay = Utils.findRequiredViewAsType(source, R.id.tv_acturlpay, "field 'tv_acturlpay'", TextView.class);
    target.postman = Utils.findRequiredViewAsType(source, R.id.postman, "field 'postman'", TextView.class);
  }

  @Override
  public void unbind() {
    WriteGoodsActviity target = this.target;
    // A second unbind call throws instead of doing nothing, so every binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binder no longer holds the
    // activity.
    this.target = null;

    // Nulling every bound field lets the views be released with the activity's view tree.
    target.recyclerview = null;
    target.button = null;
    target.tv_userinfo = null;
    target.tv_loca1 = null;
    target.tv_loca2 = null;
    target.tv_count = null;
    target.tv_coupcon = null;
    target.tv_n1 = null;
    target.tv_n2 = null;
    target.tv_n3 = null;
    target.loadingLayout = null;
    target.tv_wlcomp = null;
    target.et_wlnum = null;
    target.tv_acturlpay = null;
    target.postman = null;
  }
}
