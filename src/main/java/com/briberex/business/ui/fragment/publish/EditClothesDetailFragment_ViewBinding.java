/*
 * Connects EditClothesDetailFragment's recycler and llAdd fields to views in its inflated layout.
 * The constructor finds each required id under source and casts it to the field's type. unbind()
 * nulls both fields and drops the target, so a second call throws IllegalStateException.
 */
package com.briberex.business.ui.fragment.publish;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class EditClothesDetailFragment_ViewBinding implements Unbinder {
  private EditClothesDetailFragment target;

  public EditClothesDetailFragment_ViewBinding(EditClothesDetailFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditClothesDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.llAdd = null;
  }
}
