/*
 * Connects WithFinishFragment's three view fields to views found by id in an inflated layout, and
 * later clears them. The constructor fills recyclerview, loadingLayout and smartRefreshLayout.
 * unbind nulls those fields and drops the target reference.
 */
package com.briberex.business.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithFinishFragment_ViewBinding implements Unbinder {
  private WithFinishFragment target;

  public WithFinishFragment_ViewBinding(WithFinishFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or if it has another type, and names
    // the field in the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'recyclerview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadlayout, "field 'loadingLayout'", LoadingLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithFinishFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.loadingLayout = null;
    target.smartRefreshLayout = null;
  }
}
