/*
 * Binds the verification screen's title bar, verify button, two state texts and two action texts
 * into the activity's fields by id under a root view. It wires the button and both action texts to
 * the activity's onViewClicked through debouncing listeners. unbind nulls all six fields, detaches
 * the three listeners and refuses a second call.
 */
package com.briberex.business.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.briberex.business.R;

public class VideoVerityActivity_ViewBinding implements Unbinder {
  private VideoVerityActivity target;

  /**
   * One field for each clickable view, which unbind uses to detach listeners after the activity's
   * own fields are cleared.
   */
  private View btVertityView;

  private View tvVerityShopView;

  private View tvVerityLanvView;

  public VideoVerityActivity_ViewBinding(VideoVerityActivity target) {
    // With the window's decor view as the root, the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public VideoVerityActivity_ViewBinding(final VideoVerityActivity target, View source) {
    this.target = target;

    target.titbar = Utils.findRequiredViewAsType(source, R.id.titbar, "field 'titbar'", TitleBar.class);
    View view = Utils.findRequiredView(source, R.id.bt_vertity, "field 'btVertity' and method 'onViewClicked'");
    target.btVertity = Utils.castView(view, R.id.bt_vertity, "field 'btVertity'", Button.class);
    btVertityView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStateShop = Utils.findRequiredViewAsType(source, R.id.tv_state_shop, "field 'tvStateShop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_verity_shop, "field 'tvVerityShop' and method 'onViewClicked'");
    target.tvVerityShop = Utils.castView(view, R.id.tv_verity_shop, "field 'tvVerityShop'", TextView.class);
    tvVerityShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStateLanv = Utils.findRequiredViewAsType(source, R.id.tv_state_lanv, "field 'tvStateLanv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_verity_lanv, "field 'tvVerityLanv' and method 'onViewClicked'");
    target.tvVerityLanv = Utils.castView(view, R.id.tv_verity_lanv, "field 'tvVerityLanv'", TextView.class);
    tvVerityLanvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoVerityActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind is stopped here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titbar = null;
    target.btVertity = null;
    target.tvStateShop = null;
    target.tvVerityShop = null;
    target.tvStateLanv = null;
    target.tvVerityLanv = null;

    btVertityView.setOnClickListener(null);
    btVertityView = null;
    tvVerityShopView.setOnClickListener(null);
    tvVerityShopView = null;
    tvVerityLanvView.setOnClickListener(null);
    tvVerityLanvView = null;
  }
}
