/*
 * Looks up FoodGoodsFragment's required recycler view under the root view when constructed and
 * sets it back to null on unbind, where a second call throws because target is already cleared.
 */
package com.briberex.business.ui.fragment.publish;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class FoodGoodsFragment_ViewBinding implements Unbinder {
  private FoodGoodsFragment target;

  public FoodGoodsFragment_ViewBinding(FoodGoodsFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FoodGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
