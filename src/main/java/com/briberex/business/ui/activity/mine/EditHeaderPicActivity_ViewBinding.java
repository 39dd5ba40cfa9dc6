/*
 * ButterKnife binding for EditHeaderPicActivity: the constructor looks up the grid and the upload
 * button by id and assigns them to the activity's fields, and unbind clears them.
 */
package com.briberex.business.ui.activity.mine;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class EditHeaderPicActivity_ViewBinding implements Unbinder {
  private EditHeaderPicActivity target;

  @UiThread
  public EditHeaderPicActivity_ViewBinding(EditHeaderPicActivity target) {
    // With no source view given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditHeaderPicActivity_ViewBinding(EditHeaderPicActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'recyclerview'", RecyclerView.class);
    target.bt_upImag = Utils.findRequiredViewAsType(source, R.id.bt_upImag, "field 'bt_upImag'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditHeaderPicActivity target = this.target;
    // A second unbind call fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.bt_upImag = null;
  }
}
