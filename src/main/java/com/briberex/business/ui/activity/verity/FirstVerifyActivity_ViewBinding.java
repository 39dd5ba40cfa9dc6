/*
 * Binds FirstVerifyActivity's three text views and its ib control, sending every click to
 * onViewClicked through a debounced listener. The two-argument constructor looks up each id in
 * source and throws on a missing or mistyped view, so a broken layout fails at binding time. All
 * four clicked views are stored so that unbind can detach their listeners. unbind runs once and
 * throws if it is called again.
 */
package com.briberex.business.ui.activity.verity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class FirstVerifyActivity_ViewBinding implements Unbinder {
  private FirstVerifyActivity target;

  /**
   * Each of these four view fields pairs with one listener set in the constructor and cleared in
   * unbind.
   */
  private View view7f080562;

  private View view7f0804cc;

  private View view7f080511;

  private View view7f0801db;

  /**
   * The decor view is used as the search root, so ids anywhere in the window are found.
   */
  public FirstVerifyActivity_ViewBinding(FirstVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirstVerifyActivity_ViewBinding(final FirstVerifyActivity target, View source) {
    this.target = target;

    View view;
    // The same view is looked up once and then cast, so the field and the listener share one
    // instance.
    view = Utils.findRequiredView(source, R.id.tv_verity, "field 'tvVerity' and method 'onViewClicked'");
    target.tvVerity = Utils.castView(view, R.id.tv_verity, "field 'tvVerity'", TextView.class);
    view7f080562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_enterp is bound and wired like tv_verity, and its clicks also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_enterp, "field 'tvEnterp' and method 'onViewClicked'");
    target.tvEnterp = Utils.castView(view, R.id.tv_enterp, "field 'tvEnterp'", TextView.class);
    view7f0804cc = view;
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
    // ib gets a listener but no activity field, so only view7f0801db refers to it afterwards.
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
    FirstVerifyActivity target = this.target;
    // Clearing target immediately after this check makes a repeated unbind throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views of the closed layout.
    target.tvVerity = null;
    target.tvEnterp = null;
    target.tvPersion = null;

    // Listeners are detached before the stored references are dropped; otherwise the views would
    // keep holding the activity through them.
    view7f080562.setOnClickListener(null);
    view7f080562 = null;
    view7f0804cc.setOnClickListener(null);
    view7f0804cc = null;
    view7f080511.setOnClickListener(null);
    view7f080511 = null;
    view7f0801db.setOnClickListener(null);
    view7f0801db = null;
  }
}
