/*
 * Binds OrderDownFragment's recyclerview from the inflated layout and clears it.
 * findRequiredViewAsType fails if rc_content is missing or not a RecyclerView. unbind nulls the
 * field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.briberex.business.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class OrderDownFragment_ViewBinding implements Unbinder {
  private OrderDownFragment target;

  public OrderDownFragment_ViewBinding(OrderDownFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderDownFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
