/*
 * Connects EditShopLocationActivity's list and search box to the matching layout views. Each
 * lookup is required and typed, so a view that is missing or of the wrong class fails at bind
 * time. The one-argument constructor searches the window's decor view.
 */
package com.briberex.business.ui.activity.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class EditShopLocationActivity_ViewBinding implements Unbinder {
  private EditShopLocationActivity target;

  @UiThread
  public EditShopLocationActivity_ViewBinding(EditShopLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditShopLocationActivity_ViewBinding(EditShopLocationActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'recyclerview'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditShopLocationActivity target = this.target;
    // A second unbind throws, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.editText = null;
  }
}
