/*
 * Links IncomeListActivity's four view fields to views found by id, and undoes the link. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches a
 * given root. unbind nulls the fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.briberex.business.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.LoadingLayout;

public class IncomeListActivity_ViewBinding implements Unbinder {
  private IncomeListActivity target;

  public IncomeListActivity_ViewBinding(IncomeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncomeListActivity_ViewBinding(IncomeListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or names a view of another type, so
    // after construction none of these fields is null.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'recyclerview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadlayout, "field 'loadingLayout'", LoadingLayout.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerview = null;
    target.loadingLayout = null;
    target.tv_month = null;
    target.tv_all = null;
  }
}
