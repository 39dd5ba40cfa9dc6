/*
 * Binds VideoFragment's RecyclerView and LoadingLayout from its inflated view, and clears both on
 * unbind.
 */
package com.briberex.business.ui.fragment.datastatistics;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.LoadingLayout;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    // Throws if rc_content or loading is missing from the layout or has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    // The first unbind nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping both references leaves the fragment holding no views from the old layout.
    target.recyclerView = null;
    target.loading = null;
  }
}
