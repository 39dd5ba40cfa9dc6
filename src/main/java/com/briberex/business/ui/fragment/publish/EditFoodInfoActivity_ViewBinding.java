/*
 * Connects an EditFoodInfoActivity's view fields to the views in its window, and later detaches
 * them. Both constructors end in the same lookup of each field by resource id through
 * ButterKnife's helper, which throws if an id is missing or holds another widget type. unbind
 * nulls the same fields and may be called only once, after construction.
 */
package com.briberex.business.ui.fragment.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class EditFoodInfoActivity_ViewBinding implements Unbinder {
  private EditFoodInfoActivity target;

  /**
   * Searches from the window's decor view. It must therefore run after the activity has set its
   * content view; otherwise the first required lookup throws.
   */
  public EditFoodInfoActivity_ViewBinding(EditFoodInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Only assigns references, including the two RecyclerViews recycler and recyclerFood; no
   * adapters, layout managers or listeners are attached here. A missing or mistyped id stops the
   * sequence at that field.
   */
  public EditFoodInfoActivity_ViewBinding(EditFoodInfoActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The four image slots follow the same pattern of a LinearLayout, an ImageView and a
    // FrameLayout per slot, with ids suffixed 1 to 4.
    target.llImg1 = Utils.findRequiredViewAsType(source, R.id.ll_img1, "field 'llImg1'", LinearLayout.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
    target.flImg1 = Utils.findRequiredViewAsType(source, R.id.fl_img1, "field 'flImg1'", FrameLayout.class);
    target.llImg2 = Utils.findRequiredViewAsType(source, R.id.ll_img2, "field 'llImg2'", LinearLayout.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
    target.flImg2 = Utils.findRequiredViewAsType(source, R.id.fl_img2, "field 'flImg2'", FrameLayout.class);
    target.llImg3 = Utils.findRequiredViewAsType(source, R.id.ll_img3, "field 'llImg3'", LinearLayout.class);
    target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
    target.flImg3 = Utils.findRequiredViewAsType(source, R.id.fl_img3, "field 'flImg3'", FrameLayout.class);
    target.llImg4 = Utils.findRequiredViewAsType(source, R.id.ll_img4, "field 'llImg4'", LinearLayout.class);
    target.ivImg4 = Utils.findRequiredViewAsType(source, R.id.iv_img4, "field 'ivImg4'", ImageView.class);
    target.flImg4 = Utils.findRequiredViewAsType(source, R.id.fl_img4, "field 'flImg4'", FrameLayout.class);
    target.recyclerFood = Utils.findRequiredViewAsType(source, R.id.recycler_food, "field 'recyclerFood'", RecyclerView.class);
    target.tvAddFoodGoods = Utils.findRequiredViewAsType(source, R.id.tv_add_food_goods, "field 'tvAddFoodGoods'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etOldPrice = Utils.findRequiredViewAsType(source, R.id.et_old_price, "field 'etOldPrice'", EditText.class);
    target.etNowPrice = Utils.findRequiredViewAsType(source, R.id.et_now_price, "field 'etNowPrice'", EditText.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    // The date and time fields are bound as plain TextViews, and only their references are set
    // here.
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
    EditFoodInfoActivity target = this.target;
    // The field is read into a local and then nulled, so a second unbind call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields assigned in the constructor. A field added there must also be
    // cleared here, or the activity keeps holding that view after unbind.
    target.recycler = null;
    target.llImg1 = null;
    target.ivImg1 = null;
    target.flImg1 = null;
    target.llImg2 = null;
    target.ivImg2 = null;
    target.flImg2 = null;
    target.llImg3 = null;
    target.ivImg3 = null;
    target.flImg3 = null;
    target.llImg4 = null;
    target.ivImg4 = null;
    target.flImg4 = null;
    target.recyclerFood = null;
    target.tvAddFoodGoods = null;
    target.tvCommit = null;
    target.etName = null;
    target.etOldPrice = null;
    target.etNowPrice = null;
    target.tvDiscount = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
  }
}
