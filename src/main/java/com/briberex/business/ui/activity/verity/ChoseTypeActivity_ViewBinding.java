/*
 * Binds ChoseTypeActivity's two text views and routes clicks on them and on ib to onViewClicked
 * through debounced listeners. The constructor keeps each clicked view so unbind can detach its
 * listener. unbind nulls the fields once and throws if it is called again.
 */
package com.briberex.business.ui.activity.verity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class ChoseTypeActivity_ViewBinding implements Unbinder {
  private ChoseTypeActivity target;

  private View view7f080562;

  private View view7f080511;

  /**
   * ib has no field on the activity, so this reference is the only handle unbind has for removing
   * its listener.
   */
  private View view7f0801db;

  /**
   * Binds against the whole window, so every id must be found somewhere in the activity's view
   * tree.
   */
  public ChoseTypeActivity_ViewBinding(ChoseTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoseTypeActivity_ViewBinding(final ChoseTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView then checks the type; both
    // errors quote the text given here.
    view = Utils.findRequiredView(source, R.id.tv_verity, "field 'tvVerity' and method 'onViewClicked'");
    target.tvVerity = Utils.castView(view, R.id.tv_verity, "field 'tvVerity'", TextView.class);
    view7f080562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_persion, "field 'tvPersion' and method 'onViewClicked'");
    target.tvPersion = Utils.castView(view, R.id.tv_persion, "field 'tvPersion'", TextView.class);
    view7f080511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here; the message names just the method because no field is
    // bound to ib.
    view = Utils.findRequiredView(source, R.id.ib, "method 'onViewClicked'");
    view7f0801db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoseTypeActivity target = this.target;
    // A second unbind lands here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVerity = null;
    target.tvPersion = null;

    // Each listener is removed from the exact view it was set on in the constructor.
    view7f080562.setOnClickListener(null);
    view7f080562 = null;
    view7f080511.setOnClickListener(null);
    view7f080511 = null;
    view7f0801db.setOnClickListener(null);
    view7f0801db = null;
  }
}
