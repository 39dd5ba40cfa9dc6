/*
 * Connects the activity's six annotated fields to the views with matching ids inside a source
 * view, and routes clicks on each of them to onViewClicked. The one-argument constructor uses the
 * window's decor view as the source. Each view is looked up, cast into its field, kept in a
 * private field and given a debouncing click listener. unbind reverses this by nulling the fields
 * and removing every listener, and it can succeed only once.
 */
package com.briberex.business.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briberex.business.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditShopInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private EditShopInfoActivity target;

  /**
   * Each of these private View fields keeps one clicked view, so unbind can still remove its
   * listener after the target's fields are cleared.
   */
  private View view7f08052f;

  private View view7f0804e7;

  private View view7f080513;

  private View view7f08020e;

  private View view7f080538;

  private View view7f0804cb;

  public EditShopInfoActivity_ViewBinding(EditShopInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditShopInfoActivity_ViewBinding(EditShopInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_shopname, "field 'tvShopname' and method 'onViewClicked'");
    target.tvShopname = Utils.castView(view, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    view7f08052f = view;
    // DebouncingOnClickListener drops clicks that come too soon after another, so a double tap
    // does not open a picker or dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view7f0804e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pic, "field 'tvPic' and method 'onViewClicked'");
    target.tvPic = Utils.castView(view, R.id.tv_pic, "field 'tvPic'", TextView.class);
    view7f080513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_changephoto, "field 'iv_changephoto' and method 'onViewClicked'");
    target.iv_changephoto = Utils.castView(view, R.id.iv_changephoto, "field 'iv_changephoto'", CircleImageView.class);
    view7f08020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime' and method 'onViewClicked'");
    target.tv_starttime = Utils.castView(view, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    view7f080538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'onViewClicked'");
    target.tv_endtime = Utils.castView(view, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    view7f0804cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditShopInfoActivity target = this.target;
    // A second unbind throws here instead of failing later on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopname = null;
    target.tvLocation = null;
    target.tvPic = null;
    target.iv_changephoto = null;
    target.tv_starttime = null;
    target.tv_endtime = null;

    // Clearing the listeners means the views no longer reach the activity through their click
    // handlers.
    view7f08052f.setOnClickListener(null);
    view7f08052f = null;
    view7f0804e7.setOnClickListener(null);
    view7f0804e7 = null;
    view7f080513.setOnClickListener(null);
    view7f080513 = null;
    view7f08020e.setOnClickListener(null);
    view7f08020e = null;
    view7f080538.setOnClickListener(null);
    view7f080538 = null;
    view7f0804cb.setOnClickListener(null);
    view7f0804cb = null;
  }
}
