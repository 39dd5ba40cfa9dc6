/*
 * Binds the tab bar, refresh layout, pager, "more" link and eight counter TextViews of
 * DataHandleFragment from its inflated view, and sets them all back to null on unbind.
 */
package com.briberex.business.ui.fragment.datastatistics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.briberex.business.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DataHandleFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind. A null value means the bindings were already cleared.
   */
  private DataHandleFragment target;

  @UiThread
  public DataHandleFragment_ViewBinding(DataHandleFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the view or the found view is not of the stated
    // class, so the layout must contain all twelve ids.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_first, "field 'tabLayout'", TabLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'viewpager'", ViewPager.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvT1 = Utils.findRequiredViewAsType(source, R.id.tv_t1, "field 'tvT1'", TextView.class);
    target.tvT2 = Utils.findRequiredViewAsType(source, R.id.tv_t2, "field 'tvT2'", TextView.class);
    target.tvT3 = Utils.findRequiredViewAsType(source, R.id.tv_t3, "field 'tvT3'", TextView.class);
    target.tvT4 = Utils.findRequiredViewAsType(source, R.id.tv_t4, "field 'tvT4'", TextView.class);
    target.tvT5 = Utils.findRequiredViewAsType(source, R.id.tv_t5, "field 'tvT5'", TextView.class);
    target.tvT6 = Utils.findRequiredViewAsType(source, R.id.tv_t6, "field 'tvT6'", TextView.class);
    target.tvT7 = Utils.findRequiredViewAsType(source, R.id.tv_t7, "field 'tvT7'", TextView.class);
    target.tvT8 = Utils.findRequiredViewAsType(source, R.id.tv_t8, "field 'tvT8'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataHandleFragment target = this.target;
    // Calling unbind twice throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so the check above fails for any later call.
    this.target = null;

    // Nulling the fields drops the fragment's references to the views of the destroyed layout.
    target.tabLayout = null;
    target.srl = null;
    target.viewpager = null;
    target.tvMore = null;
    target.tvT1 = null;
    target.tvT2 = null;
    target.tvT3 = null;
    target.tvT4 = null;
    target.tvT5 = null;
    target.tvT6 = null;
    target.tvT7 = null;
    target.tvT8 = null;
  }
}
