/*
 * Binds the flow layout and the loading layout into CompleteShopInfoFourActivity and routes clicks
 * on bt_next to onViewClicked. unbind clears both fields and detaches the click listener.
 */
package com.briberex.business.ui.activity.shopinfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.LoadingLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CompleteShopInfoFourActivity_ViewBinding implements Unbinder {
  private CompleteShopInfoFourActivity target;

  /**
   * Kept only so that unbind can remove the click listener, since bt_next has no field on the
   * activity.
   */
  private View btNextView;

  @UiThread
  public CompleteShopInfoFourActivity_ViewBinding(CompleteShopInfoFourActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteShopInfoFourActivity_ViewBinding(final CompleteShopInfoFourActivity target,
      View source) {
    this.target = target;

    View view;
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onViewClicked'");
    btNextView = view;
    // The debouncing listener forwards the click, so taps that repeat before the main thread has
    // moved on are dropped and do not submit twice.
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
    CompleteShopInfoFourActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagFlowLayout = null;
    target.loading = null;

    // Removing the listener drops the reference to the activity held by the view.
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
