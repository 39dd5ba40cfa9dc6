/*
 * Connects FansListActivity's recyclerview and loadingLayout fields to the rc_content and loading
 * views, and nulls them on unbind.
 */
package com.briberex.business.ui.activity.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.LoadingLayout;

public class FansListActivity_ViewBinding implements Unbinder {
  private FansListActivity target;

  public FansListActivity_ViewBinding(FansListActivity target) {
    // Uses the activity window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public FansListActivity_ViewBinding(FansListActivity target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks a view with the id or the view has a different type.
    // The quoted field name appears in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'recyclerview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    FansListActivity target = this.target;
    // Throws on a repeated unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.loadingLayout = null;
  }
}
