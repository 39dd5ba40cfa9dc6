/*
 * Connects OrderUpFragment's four annotated fields to views found by id in its layout, failing if
 * any is missing or has another type, and clears them again in unbind.
 */
package com.briberex.business.ui.fragment.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.briberex.business.R;
import com.briberex.business.widget.AutoHeightViewPager;

public class OrderUpFragment_ViewBinding implements Unbinder {
  private OrderUpFragment target;

  public OrderUpFragment_ViewBinding(OrderUpFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_first, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'viewpager'", AutoHeightViewPager.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ib_button = Utils.findRequiredViewAsType(source, R.id.ib_button, "field 'ib_button'", ImageButton.class);
  }

  @Override
  public void unbind() {
    OrderUpFragment target = this.target;
    // A second unbind throws because target is nulled on the first call; nulling the fields lets
    // the fragment release its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.et_search = null;
    target.ib_button = null;
  }
}
