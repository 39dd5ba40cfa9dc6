/*
 * Connects EditShopNameActivity's name box and delete button to layout views and routes delete
 * clicks to onViewClicked. Clicks go through a debouncing listener, which drops rapid repeated
 * taps. The button view is kept in ivDelView so that unbind can remove its listener after clearing
 * both fields. A second unbind throws IllegalStateException.
 */
package com.briberex.business.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class EditShopNameActivity_ViewBinding implements Unbinder {
  private EditShopNameActivity target;

  private View ivDelView;

  @UiThread
  public EditShopNameActivity_ViewBinding(EditShopNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditShopNameActivity_ViewBinding(final EditShopNameActivity target, View source) {
    this.target = target;

    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shopName, "field 'etShopName'", EditText.class);
    // Looked up once as a plain View because it serves both the field and the click binding. The
    // cast to ImageButton follows, and it fails at bind time if the view is of another class.
    View view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageButton.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditShopNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etShopName = null;
    target.ivDel = null;

    ivDelView.setOnClickListener(null);
    ivDelView = null;
  }
}
