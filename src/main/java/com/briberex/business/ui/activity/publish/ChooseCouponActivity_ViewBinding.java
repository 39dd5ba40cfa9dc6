/*
 * Binds ChooseCouponActivity's title bar, its three coupon lists and their three section
 * containers by id, and clears them on unbind. The one-argument constructor uses the window's
 * decor view as the search root.
 */
package com.briberex.business.ui.activity.publish;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.briberex.business.R;

public class ChooseCouponActivity_ViewBinding implements Unbinder {
  private ChooseCouponActivity target;

  public ChooseCouponActivity_ViewBinding(ChooseCouponActivity target) {
    // Using the decor view searches the activity's whole window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCouponActivity_ViewBinding(ChooseCouponActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws an error that names the quoted field, so the
    // activity cannot start with an unbound view.
    target.titbar = Utils.findRequiredViewAsType(source, R.id.titbar, "field 'titbar'", TitleBar.class);
    target.recyclerFullReduction = Utils.findRequiredViewAsType(source, R.id.recycler_full_reduction, "field 'recyclerFullReduction'", RecyclerView.class);
    target.llFullReduction = Utils.findRequiredViewAsType(source, R.id.ll_full_reduction, "field 'llFullReduction'", LinearLayout.class);
    target.recyclerDiscount = Utils.findRequiredViewAsType(source, R.id.recycler_discount, "field 'recyclerDiscount'", RecyclerView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.recyclerCut = Utils.findRequiredViewAsType(source, R.id.recycler_cut, "field 'recyclerCut'", RecyclerView.class);
    target.llCut = Utils.findRequiredViewAsType(source, R.id.ll_cut, "field 'llCut'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseCouponActivity target = this.target;
    // Unbinding twice throws, so each binding must be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.titbar = null;
    target.recyclerFullReduction = null;
    target.llFullReduction = null;
    target.recyclerDiscount = null;
    target.llDiscount = null;
    target.recyclerCut = null;
    target.llCut = null;
  }
}
