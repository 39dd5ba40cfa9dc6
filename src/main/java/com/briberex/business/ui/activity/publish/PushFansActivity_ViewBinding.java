/*
 * Binds the title bar, the total-count text and the RecyclerView into PushFansActivity's fields by
 * id, and unbind clears them. Each lookup is required, so the layout must contain all three views
 * with these types.
 */
package com.briberex.business.ui.activity.publish;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.briberex.business.R;

public class PushFansActivity_ViewBinding implements Unbinder {
  private PushFansActivity target;

  @UiThread
  public PushFansActivity_ViewBinding(PushFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushFansActivity_ViewBinding(PushFansActivity target, View source) {
    this.target = target;

    target.titbar = Utils.findRequiredViewAsType(source, R.id.titbar, "field 'titbar'", TitleBar.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.recycleFans = Utils.findRequiredViewAsType(source, R.id.recycle_fans, "field 'recycleFans'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second call to unbind throws instead of
    // nulling the fields again.
    PushFansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titbar = null;
    target.tvTotalCount = null;
    target.recycleFans = null;
  }
}
