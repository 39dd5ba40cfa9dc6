/*
 * Binds AreadFragment's recyclerview, loadingLayout and smartRefreshLayout fields from the
 * inflated layout and clears them. Utils.findRequiredViewAsType fails at once if an id is missing
 * or the view has another type. unbind nulls the fields and the stored target, so calling it twice
 * throws IllegalStateException.
 */
package com.briberex.business.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AreadFragment_ViewBinding implements Unbinder {
  private AreadFragment target;

  public AreadFragment_ViewBinding(AreadFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'recyclerview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadlayout, "field 'loadingLayout'", LoadingLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AreadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.loadingLayout = null;
    target.smartRefreshLayout = null;
  }
}
