/*
 * Binds ToufangPermissionActivity's back button, permission text and image container from a root
 * view. The first two views get debouncing listeners that forward to onViewClicked. unbind,
 * allowed once, nulls the three fields and removes both listeners.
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

public class ToufangPermissionActivity_ViewBinding implements Unbinder {
  private ToufangPermissionActivity target;

  private View viewIbBack;

  private View viewTvPression;

  public ToufangPermissionActivity_ViewBinding(ToufangPermissionActivity target) {
    // Looks views up under the window's decor view, so the ids must be present in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ToufangPermissionActivity_ViewBinding(final ToufangPermissionActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if ib_back is missing from the root. castView on the next line also checks that the
    // view is an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pression, "field 'tvPression' and method 'onViewClicked'");
    target.tvPression = Utils.castView(view, R.id.tv_pression, "field 'tvPression'", TextView.class);
    viewTvPression = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_img is bound as a field only, with no click listener, so unbind merely nulls it.
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ToufangPermissionActivity target = this.target;
    // Rejects a second unbind; target is nulled just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvPression = null;
    target.rlImg = null;

    // Removing the listeners stops the views from keeping the activity alive through the captured
    // target.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewTvPression.setOnClickListener(null);
    viewTvPression = null;
  }
}
