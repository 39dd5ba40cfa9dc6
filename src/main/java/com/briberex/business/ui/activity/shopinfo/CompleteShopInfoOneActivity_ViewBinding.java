/*
 * Binds tv_verity as both a field and a click target, and ib as a click target only, routing both
 * to CompleteShopInfoOneActivity.onViewClicked. unbind clears the field and removes both
 * listeners.
 */
package com.briberex.business.ui.activity.shopinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class CompleteShopInfoOneActivity_ViewBinding implements Unbinder {
  private CompleteShopInfoOneActivity target;

  /**
   * These view references exist so that unbind can remove the listeners. The ib view has no field
   * on the activity.
   */
  private View tvVerityView;

  private View ibView;

  @UiThread
  public CompleteShopInfoOneActivity_ViewBinding(CompleteShopInfoOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteShopInfoOneActivity_ViewBinding(final CompleteShopInfoOneActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up once as a plain View and then cast, so the same instance receives both
    // the field assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_verity, "field 'tvVerity' and method 'onViewClicked'");
    target.tvVerity = Utils.castView(view, R.id.tv_verity, "field 'tvVerity'", TextView.class);
    tvVerityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both listeners call the same onViewClicked, which tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.ib, "method 'onViewClicked'");
    ibView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteShopInfoOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVerity = null;

    tvVerityView.setOnClickListener(null);
    tvVerityView = null;
    ibView.setOnClickListener(null);
    ibView = null;
  }
}
