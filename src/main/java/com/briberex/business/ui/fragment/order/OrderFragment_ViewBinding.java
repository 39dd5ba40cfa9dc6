/*
 * Connects OrderFragment's annotated fields to views in its layout and routes clicks on iv_deco
 * and iv_scan to onViewClicked. The constructor performs every lookup at once, so each id must
 * exist in the source view with the expected type or the binding fails. unbind reverses this by
 * clearing the fields and the two click listeners. One instance serves one fragment view and can
 * be unbound only once.
 */
package com.briberex.business.ui.fragment.order;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.briberex.business.R;
import com.briberex.business.widget.AutoHeightViewPager;
import com.briberex.business.widget.UMExpandLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * Kept so unbind can detach the click listener from the iv_deco view.
   */
  private View view7f0900e1;

  /**
   * Kept so unbind can detach the click listener from the iv_scan view.
   */
  private View view7f0900ff;

  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_first, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'viewpager'", AutoHeightViewPager.class);
    target.expandView = Utils.findRequiredViewAsType(source, R.id.setting_about_content, "field 'expandView'", UMExpandLayout.class);
    target.iv_button = Utils.findRequiredViewAsType(source, R.id.iv_button, "field 'iv_button'", ImageButton.class);
    target.imageButton = Utils.findRequiredViewAsType(source, R.id.iv_coll, "field 'imageButton'", ImageButton.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lin, "field 'linearLayout'", LinearLayout.class);
    // The view is looked up once and used both for the field and for the click binding. The
    // debouncing listener drops clicks that follow too closely after an earlier one, so a quick
    // double tap does not run onViewClicked twice.
    view = Utils.findRequiredView(source, R.id.iv_deco, "field 'ivDeco' and method 'onViewClicked'");
    target.ivDeco = Utils.castView(view, R.id.iv_deco, "field 'ivDeco'", ImageView.class);
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    view7f0900ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind throws because target is nulled on the first call. Clearing the fields lets
    // the fragment drop its views, and removing the listeners stops them from calling into the
    // fragment afterward.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.expandView = null;
    target.iv_button = null;
    target.imageButton = null;
    target.view = null;
    target.linearLayout = null;
    target.ivDeco = null;
    target.ivScan = null;
    target.smartRefreshLayout = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;

    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
  }
}
