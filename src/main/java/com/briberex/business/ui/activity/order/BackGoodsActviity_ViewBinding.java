/*
 * Butter Knife binding for BackGoodsActviity. It finds each annotated view in the given root,
 * assigns it to the activity's package-private fields and routes clicks on both buttons to
 * onViewClicked. unbind() reverses all of this, which is why the activity's network callbacks
 * check loadingLayout for null.
 */
package com.briberex.business.ui.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.LoadingLayout;

public class BackGoodsActviity_ViewBinding implements Unbinder {
  private BackGoodsActviity target;

  /**
   * The two button views are kept only so unbind() can detach their listeners.
   */
  private View btRefuseView;
  private View btBackView;

  public BackGoodsActviity_ViewBinding(BackGoodsActviity target) {
    // Uses the window's decor view as the root, so this must run after the activity's layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public BackGoodsActviity_ViewBinding(final BackGoodsActviity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field description if the id is missing from the
    // layout or has the wrong type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_refuse, "field 'btRefuse' and method 'onViewClicked'");
    target.btRefuse = Utils.castView(view, R.id.bt_refuse, "field 'btRefuse'", Button.class);
    btRefuseView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", Button.class);
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_n1 = Utils.findRequiredViewAsType(source, R.id.tv_n1, "field 'tv_n1'", TextView.class);
    target.tv_n2 = Utils.findRequiredViewAsType(source, R.id.tv_n2, "field 'tv_n2'", TextView.class);
    target.tv_n3 = Utils.findRequiredViewAsType(source, R.id.tv_n3, "field 'tv_n3'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_coupcon = Utils.findRequiredViewAsType(source, R.id.tv_coupcon, "field 'tv_coupcon'", TextView.class);
    target.tv_acturlpay = Utils.findRequiredViewAsType(source, R.id.tv_acturlpay, "field 'tv_acturlpay'", TextView.class);
    target.tv_reson = Utils.findRequiredViewAsType(source, R.id.tv_reson, "field 'tv_reson'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_backtime = Utils.findRequiredViewAsType(source, R.id.tv_backtime, "field 'tv_backtime'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.postman = Utils.findRequiredViewAsType(source, R.id.postman, "field 'postman'", TextView.class);
  }

  @Override
  public void unbind() {
    BackGoodsActviity target = this.target;
    // A second unbind() call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so every later call fails even partway through.
    this.target = null;

    target.recyclerview = null;
    target.btRefuse = null;
    target.btBack = null;
    target.tv_n1 = null;
    target.tv_n2 = null;
    target.tv_n3 = null;
    target.tv_count = null;
    target.tv_coupcon = null;
    target.tv_acturlpay = null;
    target.tv_reson = null;
    target.tv_back = null;
    target.tv_num = null;
    target.tv_backtime = null;
    target.loadingLayout = null;
    target.postman = null;

    // Removing the listeners releases their reference to the activity through the captured target.
    btRefuseView.setOnClickListener(null);
    btRefuseView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
