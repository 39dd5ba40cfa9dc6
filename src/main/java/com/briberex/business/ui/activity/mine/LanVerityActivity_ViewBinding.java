/*
 * Attaches LanVerityActivity's title bar and button fields and sends clicks from the button and
 * four text views to onViewClicked(View). Each clicked view is kept in its own field so unbind can
 * remove exactly the listeners that were added. unbind nulls the bound fields, clears every
 * listener and drops the target, and a second call throws IllegalStateException.
 */
package com.briberex.business.ui.activity.mine;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.briberex.business.R;

public class LanVerityActivity_ViewBinding implements Unbinder {
  private LanVerityActivity target;

  /**
   * Each of these five fields holds one clicked view only so unbind can detach its listener later;
   * none is read anywhere else.
   */
  private View view7f080090;

  private View view7f080518;

  private View view7f080519;

  private View view7f080516;

  private View view7f080517;

  public LanVerityActivity_ViewBinding(LanVerityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LanVerityActivity_ViewBinding(final LanVerityActivity target, View source) {
    this.target = target;

    View view;
    target.titbar = Utils.findRequiredViewAsType(source, R.id.titbar, "field 'titbar'", TitleBar.class);
    // A single lookup serves both the field and the click handler; the description string is used
    // only in the error message.
    view = Utils.findRequiredView(source, R.id.bt_vertity, "field 'btVertity' and method 'onViewClicked'");
    target.btVertity = Utils.castView(view, R.id.bt_vertity, "field 'btVertity'", Button.class);
    view7f080090 = view;
    // DebouncingOnClickListener drops further clicks, on any view that uses it, until the main
    // thread has finished with the first one, so a quick double tap does not start the same screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tv_power views are only clicked, never stored in activity fields, so their lookup
    // description names the method alone.
    view = Utils.findRequiredView(source, R.id.tv_power3, "method 'onViewClicked'");
    view7f080518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power4, "method 'onViewClicked'");
    view7f080519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power1, "method 'onViewClicked'");
    view7f080516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power2, "method 'onViewClicked'");
    view7f080517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LanVerityActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titbar = null;
    target.btVertity = null;

    // Listeners are removed before the references are nulled; this relies on the constructor
    // having finished, so that all five view fields are set.
    view7f080090.setOnClickListener(null);
    view7f080090 = null;
    view7f080518.setOnClickListener(null);
    view7f080518 = null;
    view7f080519.setOnClickListener(null);
    view7f080519 = null;
    view7f080516.setOnClickListener(null);
    view7f080516 = null;
    view7f080517.setOnClickListener(null);
    view7f080517 = null;
  }
}
