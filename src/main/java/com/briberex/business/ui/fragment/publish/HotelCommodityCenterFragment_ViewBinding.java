/*
 * Connects HotelCommodityCenterFragment's @BindView fields to the views of its inflated layout and
 * later clears them. The constructor looks up each id in source with ButterKnife's
 * Utils.findRequiredViewAsType, which throws when the id is absent or the view has another type.
 * unbind nulls the same eight fields and drops the target.
 */
package com.briberex.business.ui.fragment.publish;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotelCommodityCenterFragment_ViewBinding implements Unbinder {
  private HotelCommodityCenterFragment target;

  public HotelCommodityCenterFragment_ViewBinding(HotelCommodityCenterFragment target,
      View source) {
    // The target is kept so unbind can later null the same fields.
    this.target = target;

    target.llCreateGoods = Utils.findRequiredViewAsType(source, R.id.ll_create_goods, "field 'llCreateGoods'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", TextView.class);
    target.recycleNormalGoods = Utils.findRequiredViewAsType(source, R.id.recycle_normal_goods, "field 'recycleNormalGoods'", RecyclerView.class);
    target.recycleEventGoods = Utils.findRequiredViewAsType(source, R.id.recycle_event_goods, "field 'recycleEventGoods'", RecyclerView.class);
    target.llRoomGoods = Utils.findRequiredViewAsType(source, R.id.ll_room_goods, "field 'llRoomGoods'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    target.tvEvent = Utils.findRequiredViewAsType(source, R.id.tv_event, "field 'tvEvent'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelCommodityCenterFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding holds no reference to the fragment afterwards.
    this.target = null;

    target.llCreateGoods = null;
    target.llTitle = null;
    target.recycleNormalGoods = null;
    target.recycleEventGoods = null;
    target.llRoomGoods = null;
    target.refresh = null;
    target.tvNormal = null;
    target.tvEvent = null;
  }
}
