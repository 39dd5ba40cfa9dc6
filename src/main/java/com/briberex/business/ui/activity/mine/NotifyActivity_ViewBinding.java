/*
 * Binds NotifyActivity's label, loading layout and three switches from a root view, sending label
 * clicks to the activity's no-argument onViewClicked; unbind reverses this once, nulling the
 * fields and detaching the label's listener.
 */
package com.briberex.business.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.LoadingLayout;
import com.briberex.business.widget.SwitchButton;

public class NotifyActivity_ViewBinding implements Unbinder {
  private NotifyActivity target;

  private View tvChangeView;

  public NotifyActivity_ViewBinding(NotifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotifyActivity_ViewBinding(final NotifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not passed on because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    // The switches get no listener here; NotifyActivity attaches its own in initView, which
    // therefore relies on this binding having run first.
    target.sb1 = Utils.findRequiredViewAsType(source, R.id.sb1, "field 'sb1'", SwitchButton.class);
    target.sb2 = Utils.findRequiredViewAsType(source, R.id.sb2, "field 'sb2'", SwitchButton.class);
    target.sb3 = Utils.findRequiredViewAsType(source, R.id.sb3, "field 'sb3'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    NotifyActivity target = this.target;
    // Calling unbind twice throws here rather than reaching the nulled tvChangeView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChange = null;
    target.loading = null;
    target.sb1 = null;
    target.sb2 = null;
    target.sb3 = null;

    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
  }
}
