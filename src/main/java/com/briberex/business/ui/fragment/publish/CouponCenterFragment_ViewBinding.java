/*
 * Connects CouponCenterFragment's ten view fields to views in its inflated layout, and clears them
 * again. The constructor finds each required id under source and casts it to the field's type,
 * including the three RecyclerViews, the add button, the section layouts, the edit and delete
 * labels and the refresh layout. unbind() sets all ten fields to null and drops the target, so a
 * binding can be cleared only once.
 */
package com.briberex.business.ui.fragment.publish;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponCenterFragment_ViewBinding implements Unbinder {
  private CouponCenterFragment target;

  /**
   * All ten ids must exist under source with the listed types. findRequiredViewAsType throws
   * otherwise, and its message uses the quoted field description. These fields must be set before
   * CouponCenterFragment's initView and initEvent use them.
   */
  public CouponCenterFragment_ViewBinding(CouponCenterFragment target, View source) {
    this.target = target;

    target.recyclerFullReduction = Utils.findRequiredViewAsType(source, R.id.recycler_full_reduction, "field 'recyclerFullReduction'", RecyclerView.class);
    target.recyclerDiscount = Utils.findRequiredViewAsType(source, R.id.recycler_discount, "field 'recyclerDiscount'", RecyclerView.class);
    target.recyclerCut = Utils.findRequiredViewAsType(source, R.id.recycler_cut, "field 'recyclerCut'", RecyclerView.class);
    target.flAddCoupon = Utils.findRequiredViewAsType(source, R.id.fl_add_coupon, "field 'flAddCoupon'", FrameLayout.class);
    target.llFullReduction = Utils.findRequiredViewAsType(source, R.id.ll_full_reduction, "field 'llFullReduction'", LinearLayout.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.llCut = Utils.findRequiredViewAsType(source, R.id.ll_cut, "field 'llCut'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CouponCenterFragment target = this.target;
    // this.target is nulled on the first unbind, so a repeat call fails here with "Bindings
    // already cleared." instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerFullReduction = null;
    target.recyclerDiscount = null;
    target.recyclerCut = null;
    target.flAddCoupon = null;
    target.llFullReduction = null;
    target.llDiscount = null;
    target.llCut = null;
    target.tvEdit = null;
    target.tvDel = null;
    target.refresh = null;
  }
}
