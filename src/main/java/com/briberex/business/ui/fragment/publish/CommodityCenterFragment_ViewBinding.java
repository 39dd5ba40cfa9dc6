/*
 * Connects CommodityCenterFragment's view fields to views in its inflated layout, and clears them
 * again. The constructor looks up each of the eight ids under source and casts the view to the
 * field's type. unbind() sets every one of those fields back to null and drops the target, so it
 * can run only once per binding.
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

public class CommodityCenterFragment_ViewBinding implements Unbinder {
  private CommodityCenterFragment target;

  /**
   * source must be the root that contains every id below. findRequiredViewAsType throws if an id
   * is missing or has the wrong type, and its message uses the quoted field description.
   */
  public CommodityCenterFragment_ViewBinding(CommodityCenterFragment target, View source) {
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
    CommodityCenterFragment target = this.target;
    // The first unbind nulls this.target, so a second call fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
