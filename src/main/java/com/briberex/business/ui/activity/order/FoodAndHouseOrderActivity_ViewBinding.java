/*
 * Wires FoodAndHouseOrderActivity's @BindView fields: the constructor looks up each id under a
 * root view and assigns the result to the matching field, and unbind() clears them. ButterKnife's
 * Utils.findRequiredViewAsType throws if an id is missing or its view has the wrong type, and the
 * "field '...'" text names the field in that error. The one-argument constructor uses the
 * activity's window decor view as the root.
 */
package com.briberex.business.ui.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.briberex.business.R;
import com.briberex.business.widget.LoadingLayout;
import com.briberex.business.widget.MyStateTimeRecyclerview;

public class FoodAndHouseOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null here means the bindings have already been
   * cleared.
   */
  private FoodAndHouseOrderActivity target;

  public FoodAndHouseOrderActivity_ViewBinding(FoodAndHouseOrderActivity target) {
    // Uses the decor view, so lookups search the whole window, title bar included.
    this(target, target.getWindow().getDecorView());
  }

  public FoodAndHouseOrderActivity_ViewBinding(FoodAndHouseOrderActivity target, View source) {
    this.target = target;

    target.myStateRecyclerview = Utils.findRequiredViewAsType(source, R.id.myrecy, "field 'myStateRecyclerview'", MyStateTimeRecyclerview.class);
    target.bt_refuse = Utils.findRequiredViewAsType(source, R.id.bt_refuse, "field 'bt_refuse'", Button.class);
    target.titbar = Utils.findRequiredViewAsType(source, R.id.titbar, "field 'titbar'", TitleBar.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'recyclerview'", RecyclerView.class);
    target.tvReson = Utils.findRequiredViewAsType(source, R.id.tv_reson, "field 'tvReson'", TextView.class);
    target.tvConten1 = Utils.findRequiredViewAsType(source, R.id.tv_conten1, "field 'tvConten1'", TextView.class);
    target.tvConten2 = Utils.findRequiredViewAsType(source, R.id.tv_conten2, "field 'tvConten2'", TextView.class);
    target.tvConten3 = Utils.findRequiredViewAsType(source, R.id.tv_conten3, "field 'tvConten3'", TextView.class);
    target.tvConten4 = Utils.findRequiredViewAsType(source, R.id.tv_conten4, "field 'tvConten4'", TextView.class);
    target.tvConten5 = Utils.findRequiredViewAsType(source, R.id.tv_conten5, "field 'tvConten5'", TextView.class);
    // This id is looked up with findRequiredView and no type check, because the field is a plain
    // View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvConten6 = Utils.findRequiredViewAsType(source, R.id.tv_conten6, "field 'tvConten6'", TextView.class);
    target.tvConten7 = Utils.findRequiredViewAsType(source, R.id.tv_conten7, "field 'tvConten7'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tvConten8 = Utils.findRequiredViewAsType(source, R.id.tv_conten8, "field 'tvConten8'", TextView.class);
    target.llout = Utils.findRequiredViewAsType(source, R.id.llout, "field 'llout'", LinearLayout.class);
    target.ll_number = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'll_number'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    FoodAndHouseOrderActivity target = this.target;
    // A second unbind() call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later call to unbind() is caught
    // by the check above.
    this.target = null;

    // Every bound field is set to null here, so the activity no longer holds references to its
    // views.
    target.myStateRecyclerview = null;
    target.bt_refuse = null;
    target.titbar = null;
    target.tvOrder = null;
    target.recyclerview = null;
    target.tvReson = null;
    target.tvConten1 = null;
    target.tvConten2 = null;
    target.tvConten3 = null;
    target.tvConten4 = null;
    target.tvConten5 = null;
    target.view = null;
    target.tvConten6 = null;
    target.tvConten7 = null;
    target.tv_number = null;
    target.tvConten8 = null;
    target.llout = null;
    target.ll_number = null;
    target.loadingLayout = null;
  }
}
