/*
 * Binds the gallery screen's title bar, video list, delete icon, add area and loading layout into
 * the activity's fields by looking each up under a root view, and routes taps on the delete icon
 * to the activity's onViewClicked. The constructor does every lookup and the listener wiring;
 * unbind must then be called once to null the fields and detach the listener.
 */
package com.briberex.business.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.briberex.business.R;
import com.briberex.business.widget.LoadingLayout;

public class VideoGalleryActivity_ViewBinding implements Unbinder {
  private VideoGalleryActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's ivDelete field has
   * been nulled.
   */
  private View ivDeleteView;

  public VideoGalleryActivity_ViewBinding(VideoGalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoGalleryActivity_ViewBinding(final VideoGalleryActivity target, View source) {
    this.target = target;

    target.titbar = Utils.findRequiredViewAsType(source, R.id.titbar, "field 'titbar'", TitleBar.class);
    target.rcVideo = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rcVideo'", RecyclerView.class);
    // findRequiredView throws when the id is absent and castView throws when the view is not an
    // ImageView, so a layout change fails here instead of leaving a null field.
    View view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", RelativeLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    VideoGalleryActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titbar = null;
    target.rcVideo = null;
    target.ivDelete = null;
    target.llAdd = null;
    target.loadingLayout = null;

    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
