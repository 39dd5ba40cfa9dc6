/*
 * Binds MyWalletActivity's three clickable rows and one layout from a root view, sending every row
 * click to the activity's onViewClicked with the clicked view. The constructor looks up each
 * required view, casts it into the activity's field, keeps a private reference to each clickable
 * view and attaches a debounced listener. unbind nulls the activity's fields and detaches those
 * listeners, and it may only run once per binding.
 */
package com.briberex.business.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  private View llCashView;
  private View llBankcardView;
  private View llIncomelistView;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // The window's decor view is the search root, so the activity's content must already be set
    // before this constructor runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_cash, "field 'llCash' and method 'onViewClicked'");
    target.llCash = Utils.castView(view, R.id.ll_cash, "field 'llCash'", LinearLayout.class);
    // The raw view is kept so unbind can still clear its listener after the activity's field has
    // been nulled.
    llCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bankcard, "field 'llBankcard' and method 'onViewClicked'");
    target.llBankcard = Utils.castView(view, R.id.ll_bankcard, "field 'llBankcard'", LinearLayout.class);
    llBankcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_incomelist, "field 'llIncomelist' and method 'onViewClicked'");
    target.llIncomelist = Utils.castView(view, R.id.ll_incomelist, "field 'llIncomelist'", LinearLayout.class);
    llIncomelistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llOut gets no click listener, so no view is stored for it and unbind only nulls its field.
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind fails here instead of reaching the already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCash = null;
    target.llBankcard = null;
    target.llIncomelist = null;
    target.llOut = null;

    llCashView.setOnClickListener(null);
    llCashView = null;
    llBankcardView.setOnClickListener(null);
    llBankcardView = null;
    llIncomelistView.setOnClickListener(null);
    llIncomelistView = null;
  }
}
