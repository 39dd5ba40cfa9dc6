/*
 * Butter Knife binding for BackMoneyActivity. It looks up six views by id in the given root and
 * assigns them to the activity's fields, attaching no click listeners. unbind() clears those
 * fields and the stored target.
 */
package com.briberex.business.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.MyStateRecyclerview;

public class BackMoneyActivity_ViewBinding implements Unbinder {
  private BackMoneyActivity target;

  public BackMoneyActivity_ViewBinding(BackMoneyActivity target) {
    // The decor view is used as the root, so this requires the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public BackMoneyActivity_ViewBinding(BackMoneyActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing from the layout or
    // has the wrong type.
    target.myStateRecyclerview = Utils.findRequiredViewAsType(source, R.id.myrecy, "field 'myStateRecyclerview'", MyStateRecyclerview.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    BackMoneyActivity target = this.target;
    // A repeated unbind() throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myStateRecyclerview = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.iv_img = null;
  }
}
