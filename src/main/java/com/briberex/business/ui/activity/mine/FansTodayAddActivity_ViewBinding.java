/*
 * Connects FansTodayAddActivity's list, the tv_erweima text, the two counter texts and the
 * LoadingLayout to views from the layout. Every lookup is required and typed, so a view that is
 * missing or of another class fails at bind time rather than later. No click is bound here,
 * because the activity sets its own listeners. unbind sets all five fields to null and throws
 * IllegalStateException on a second call.
 */
package com.briberex.business.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.LoadingLayout;

public class FansTodayAddActivity_ViewBinding implements Unbinder {
  private FansTodayAddActivity target;

  @UiThread
  public FansTodayAddActivity_ViewBinding(FansTodayAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansTodayAddActivity_ViewBinding(FansTodayAddActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'recyclerview'", RecyclerView.class);
    target.tv_erweima = Utils.findRequiredViewAsType(source, R.id.tv_erweima, "field 'tv_erweima'", TextView.class);
    target.tv_fanall = Utils.findRequiredViewAsType(source, R.id.tv_fanall, "field 'tv_fanall'", TextView.class);
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansTodayAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tv_erweima = null;
    target.tv_fanall = null;
    target.tv_fans = null;
    target.loading = null;
  }
}
