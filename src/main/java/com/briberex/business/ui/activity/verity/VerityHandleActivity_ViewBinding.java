/*
 * ButterKnife binding for VerityHandleActivity. The constructor finds the view with id `loading`
 * and assigns it to `loadingLayout`. By default it searches the activity's decor view. `unbind`
 * nulls both the target and that field, so a second call throws.
 */
package com.briberex.business.ui.activity.verity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.LoadingLayout;

public class VerityHandleActivity_ViewBinding implements Unbinder {
  private VerityHandleActivity target;

  public VerityHandleActivity_ViewBinding(VerityHandleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerityHandleActivity_ViewBinding(VerityHandleActivity target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    VerityHandleActivity target = this.target;
    // Clearing `target` first is what makes a repeated unbind fail here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
  }
}
