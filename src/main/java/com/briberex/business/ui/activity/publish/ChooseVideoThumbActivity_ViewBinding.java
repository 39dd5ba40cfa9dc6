/*
 * Wires the six views that ChooseVideoThumbActivity reads into its fields and clears them on
 * unbind. These include the VideoView, the ChoiceCover strip and the thumbnail container.
 */
package com.briberex.business.ui.activity.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.briberex.business.R;
import com.briberex.business.widget.ChoiceCover;

public class ChooseVideoThumbActivity_ViewBinding implements Unbinder {
  private ChooseVideoThumbActivity target;

  /**
   * Delegates with the window's decor view as the root, which requires the layout to be set first.
   */
  public ChooseVideoThumbActivity_ViewBinding(ChooseVideoThumbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id not found under source, or bound to a view of the wrong class, throws at this point.
   */
  public ChooseVideoThumbActivity_ViewBinding(ChooseVideoThumbActivity target, View source) {
    this.target = target;

    target.titbar = Utils.findRequiredViewAsType(source, R.id.titbar, "field 'titbar'", TitleBar.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", VideoView.class);
    target.choiceCover = Utils.findRequiredViewAsType(source, R.id.choiceCover, "field 'choiceCover'", ChoiceCover.class);
    target.llThumb = Utils.findRequiredViewAsType(source, R.id.ll_thumb, "field 'llThumb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseVideoThumbActivity target = this.target;
    // A nulled target marks the binding as released, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titbar = null;
    target.ivClose = null;
    target.ivOk = null;
    target.video = null;
    target.choiceCover = null;
    target.llThumb = null;
  }
}
