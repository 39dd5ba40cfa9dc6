/*
 * Binds OnLinePermissionActivity's back button, text and image layout from a root view, sending
 * clicks on the button and the text to the activity's onViewClicked with the clicked view, whose
 * id the handler switches on. unbind may run once; it nulls the three fields and detaches both
 * listeners.
 */
package com.briberex.business.ui.activity.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class OnLinePermissionActivity_ViewBinding implements Unbinder {
  private OnLinePermissionActivity target;

  private View ibBackView;
  private View tvPressionView;

  public OnLinePermissionActivity_ViewBinding(OnLinePermissionActivity target) {
    // The decor view is the search root, so the lookups need the activity's content already set.
    this(target, target.getWindow().getDecorView());
  }

  public OnLinePermissionActivity_ViewBinding(final OnLinePermissionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passing the clicked view lets the single handler tell its two sources apart by id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pression, "field 'tvPression' and method 'onViewClicked'");
    target.tvPression = Utils.castView(view, R.id.tv_pression, "field 'tvPression'", TextView.class);
    tvPressionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rlImg has no listener, so no view is kept for it.
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OnLinePermissionActivity target = this.target;
    // A second unbind throws here instead of touching the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvPression = null;
    target.rlImg = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvPressionView.setOnClickListener(null);
    tvPressionView = null;
  }
}
