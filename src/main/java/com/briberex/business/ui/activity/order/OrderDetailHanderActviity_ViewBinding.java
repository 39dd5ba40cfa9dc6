/*
 * Binds the detail activity's fields to its views. The constructor looks up every view by id under
 * a root view and assigns it to the activity field of the same role. unbind sets all of them back
 * to null and releases the activity. The activity checks for these nulls in its network callbacks.
 */
package com.briberex.business.ui.activity.order;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.LoadingLayout;

public class OrderDetailHanderActviity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private OrderDetailHanderActviity target;

  public OrderDetailHanderActviity_ViewBinding(OrderDetailHanderActviity target) {
    // Uses the window's decor view as the root, so the content view must already be set, or the
    // required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailHanderActviity_ViewBinding(OrderDetailHanderActviity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted field
    // name is used in that error message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'recyclerview'", RecyclerView.class);
    target.lloutrag = Utils.findRequiredViewAsType(source, R.id.lloutrag, "field 'lloutrag'", LinearLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_coupcon = Utils.findRequiredViewAsType(source, R.id.tv_coupcon, "field 'tv_coupcon'", TextView.class);
    target.tv_n1 = Utils.findRequiredViewAsType(source, R.id.tv_n1, "field 'tv_n1'", TextView.class);
    target.tv_n2 = Utils.findRequiredViewAsType(source, R.id.tv_n2, "field 'tv_n2'", TextView.class);
    target.tv_n3 = Utils.findRequiredViewAsType(source, R.id.tv_n3, "field 'tv_n3'", TextView.class);
    target.tv_n4 = Utils.findRequiredViewAsType(source, R.id.tv_n4, "field 'tv_n4'", TextView.class);
    target.tv_n5 = Utils.findRequiredViewAsType(source, R.id.tv_n5, "field 'tv_n5'", TextView.class);
    target.tv_n6 = Utils.findRequiredViewAsType(source, R.id.tv_n6, "field 'tv_n6'", TextView.class);
    target.tv_putgoods = Utils.findRequiredViewAsType(source, R.id.tv_putgoods, "field 'tv_putgoods'", TextView.class);
    target.tv_state1 = Utils.findRequiredViewAsType(source, R.id.tv_state1, "field 'tv_state1'", TextView.class);
    target.tv_stattime = Utils.findRequiredViewAsType(source, R.id.tv_stattime, "field 'tv_stattime'", TextView.class);
    target.tv_acturlpay = Utils.findRequiredViewAsType(source, R.id.tv_acturlpay, "field 'tv_acturlpay'", TextView.class);
    target.postman = Utils.findRequiredViewAsType(source, R.id.postman, "field 'postman'", TextView.class);
    target.imageButton = Utils.findRequiredViewAsType(source, R.id.ib_button, "field 'imageButton'", ImageButton.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailHanderActviity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, callbacks that check for null fields, such as loadingLayout, skip their UI
    // updates.
    target.recyclerview = null;
    target.lloutrag = null;
    target.tv_count = null;
    target.tv_coupcon = null;
    target.tv_n1 = null;
    target.tv_n2 = null;
    target.tv_n3 = null;
    target.tv_n4 = null;
    target.tv_n5 = null;
    target.tv_n6 = null;
    target.tv_putgoods = null;
    target.tv_state1 = null;
    target.tv_stattime = null;
    target.tv_acturlpay = null;
    target.postman = null;
    target.imageButton = null;
    target.loadingLayout = null;
  }
}
