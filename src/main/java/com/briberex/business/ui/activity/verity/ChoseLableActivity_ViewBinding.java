/*
 * Connects ChoseLableActivity's bound fields and its onViewClicked handler to the views in its
 * layout, and releases them later. The one-argument constructor binds against the window's decor
 * view. The two-argument constructor looks up each id in source, fails on a missing or mistyped
 * view, and keeps both clickable views so that unbind can detach their listeners. unbind works
 * once and throws on a second call.
 */
package com.briberex.business.ui.activity.verity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.LoadingLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ChoseLableActivity_ViewBinding implements Unbinder {
  private ChoseLableActivity target;

  /**
   * Held only so unbind can remove the listener from the tv_unvertity view; tv_verity's view is
   * kept in the next field for the same reason.
   */
  private View view7f080559;

  private View view7f080562;

  public ChoseLableActivity_ViewBinding(ChoseLableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoseLableActivity_ViewBinding(final ChoseLableActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent or the view is not a TagFlowLayout; the quoted text
    // names the field in that error.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_unvertity, "field 'tvUnvertity' and method 'onViewClicked'");
    target.tvUnvertity = Utils.castView(view, R.id.tv_unvertity, "field 'tvUnvertity'", TextView.class);
    view7f080559 = view;
    // The debouncing listener suppresses rapid repeat clicks before handing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verity, "field 'tvVerity' and method 'onViewClicked'");
    target.tvVerity = Utils.castView(view, R.id.tv_verity, "field 'tvVerity'", TextView.class);
    view7f080562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    ChoseLableActivity target = this.target;
    // Clearing target first makes any later unbind fail fast instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagFlowLayout = null;
    target.tvUnvertity = null;
    target.tvVerity = null;
    target.loading = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f080559.setOnClickListener(null);
    view7f080559 = null;
    view7f080562.setOnClickListener(null);
    view7f080562 = null;
  }
}
