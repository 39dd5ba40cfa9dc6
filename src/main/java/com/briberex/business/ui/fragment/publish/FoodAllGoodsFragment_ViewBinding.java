/*
 * Links FoodAllGoodsFragment's two RecyclerView fields to the views with ids recycler and
 * recycler_type under the given root view, and sets them back to null on unbind.
 */
package com.briberex.business.ui.fragment.publish;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class FoodAllGoodsFragment_ViewBinding implements Unbinder {
  private FoodAllGoodsFragment target;

  public FoodAllGoodsFragment_ViewBinding(FoodAllGoodsFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recyclerType = Utils.findRequiredViewAsType(source, R.id.recycler_type, "field 'recyclerType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FoodAllGoodsFragment target = this.target;
    // The first unbind sets target to null, so calling unbind a second time throws instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.recyclerType = null;
  }
}
