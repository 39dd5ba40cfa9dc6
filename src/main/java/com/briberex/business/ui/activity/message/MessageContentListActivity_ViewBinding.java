/*
 * Connects MessageContentListActivity's recyclerview and loading fields to their layout views and
 * clears them on unbind.
 */
package com.briberex.business.ui.activity.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.LoadingLayout;

public class MessageContentListActivity_ViewBinding implements Unbinder {
  private MessageContentListActivity target;

  public MessageContentListActivity_ViewBinding(MessageContentListActivity target) {
    // Without an explicit source view, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MessageContentListActivity_ViewBinding(MessageContentListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not the expected type.
    // The quoted field name goes into that message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'recyclerview'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MessageContentListActivity target = this.target;
    // Unbinding twice throws IllegalStateException, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.loading = null;
  }
}
