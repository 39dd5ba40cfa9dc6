/*
 * Connects PublishAdFragment's @BindView fields to the views of its inflated layout, and clears
 * them again when the view is torn down. The constructor sets twenty-four fields, each by id
 * lookup in source through ButterKnife's Utils.findRequiredViewAsType, so every listed id must be
 * present in that layout with a matching view type or binding throws. unbind reverses it field by
 * field and drops the target, so it can run only once per binding.
 */
package com.briberex.business.ui.fragment.publish;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.CustomRecyclerView;
import com.briberex.business.widget.RoundCornerImageView;
import com.briberex.business.widget.SwitchButton;

public class PublishAdFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards.
   */
  private PublishAdFragment target;

  public PublishAdFragment_ViewBinding(PublishAdFragment target, View source) {
    // Stored before the lookups so unbind can reach the same fragment later.
    this.target = target;

    // Each lookup passes a description string that ButterKnife uses in its error message when this
    // id is missing or of the wrong type.
    target.etAdTitle = Utils.findRequiredViewAsType(source, R.id.et_ad_title, "field 'etAdTitle'", EditText.class);
    // Both goods lists are bound as the project's CustomRecyclerView, so the fields must be
    // declared with that type, not a plain RecyclerView.
    target.gvAddGoods = Utils.findRequiredViewAsType(source, R.id.gv_add_goods, "field 'gvAddGoods'", CustomRecyclerView.class);
    target.recycleAddVideoGoods = Utils.findRequiredViewAsType(source, R.id.recycle_add_video_goods, "field 'recycleAddVideoGoods'", CustomRecyclerView.class);
    target.cardAddFirst = Utils.findRequiredViewAsType(source, R.id.card_add_first, "field 'cardAddFirst'", CardView.class);
    target.tvTotalAddCount = Utils.findRequiredViewAsType(source, R.id.tv_total_add_count, "field 'tvTotalAddCount'", TextView.class);
    target.llChooseVideo = Utils.findRequiredViewAsType(source, R.id.ll_choose_video, "field 'llChooseVideo'", LinearLayout.class);
    // The store photo, name and info views come in pairs with separate ids, so each of the two
    // copies is looked up and bound on its own.
    target.ivStorePhoto = Utils.findRequiredViewAsType(source, R.id.iv_store_photo, "field 'ivStorePhoto'", RoundCornerImageView.class);
    target.ivStorePhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_store_photo1, "field 'ivStorePhoto1'", RoundCornerImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreName1 = Utils.findRequiredViewAsType(source, R.id.tv_store_name1, "field 'tvStoreName1'", TextView.class);
    target.tvStoreInfo = Utils.findRequiredViewAsType(source, R.id.tv_store_info, "field 'tvStoreInfo'", TextView.class);
    target.tvStoreInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_store_info1, "field 'tvStoreInfo1'", TextView.class);
    target.tv_comp = Utils.findRequiredViewAsType(source, R.id.tv_comp, "field 'tv_comp'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // The video preview is bound as a SurfaceView; a different view under R.id.video would fail
    // the type check.
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", SurfaceView.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvDelVideo = Utils.findRequiredViewAsType(source, R.id.tv_del_video, "field 'tvDelVideo'", TextView.class);
    target.tvReplaceVideo = Utils.findRequiredViewAsType(source, R.id.tv_replace_video, "field 'tvReplaceVideo'", TextView.class);
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    target.cardSetting = Utils.findRequiredViewAsType(source, R.id.card_setting, "field 'cardSetting'", CardView.class);
    // The switch is the project's SwitchButton widget, bound by the same type-checked lookup.
    target.switchbutton = Utils.findRequiredViewAsType(source, R.id.switchbutton, "field 'switchbutton'", SwitchButton.class);
    target.tvIsopen = Utils.findRequiredViewAsType(source, R.id.tv_isopen, "field 'tvIsopen'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishAdFragment target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of a fragment this
    // binding no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no view references
    // after its view is released.
    target.etAdTitle = null;
    target.gvAddGoods = null;
    target.recycleAddVideoGoods = null;
    target.cardAddFirst = null;
    target.tvTotalAddCount = null;
    target.llChooseVideo = null;
    target.ivStorePhoto = null;
    target.ivStorePhoto1 = null;
    target.tvStoreName = null;
    target.tvStoreName1 = null;
    target.tvStoreInfo = null;
    target.tvStoreInfo1 = null;
    target.tv_comp = null;
    target.tvCommit = null;
    target.video = null;
    target.ivStart = null;
    target.flVideo = null;
    target.ivVideo = null;
    target.tvDelVideo = null;
    target.tvReplaceVideo = null;
    target.llSetting = null;
    target.cardSetting = null;
    target.switchbutton = null;
    target.tvIsopen = null;
  }
}
