/*
 * Binds the permission screen's back button, permission text and image area into the activity's
 * fields under a root view. It sends taps on the back button and the permission text to the
 * activity's onViewClicked. Construction does all lookups, while unbind clears the fields, removes
 * both click listeners and throws if the bindings were already cleared.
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

public class VideoPermissionActivity_ViewBinding implements Unbinder {
  private VideoPermissionActivity target;

  private View ibBackView;

  /**
   * Both clickable views are stored so unbind can remove their listeners; otherwise the views
   * would keep listeners that refer to the activity.
   */
  private View tvPressionView;

  public VideoPermissionActivity_ViewBinding(VideoPermissionActivity target) {
    // The window's decor view is the lookup root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPermissionActivity_ViewBinding(final VideoPermissionActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local variable is reused here, so ibBackView has to be stored before this reassignment.
    view = Utils.findRequiredView(source, R.id.tv_pression, "field 'tvPression' and method 'onViewClicked'");
    target.tvPression = Utils.castView(view, R.id.tv_pression, "field 'tvPression'", TextView.class);
    tvPressionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoPermissionActivity target = this.target;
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
