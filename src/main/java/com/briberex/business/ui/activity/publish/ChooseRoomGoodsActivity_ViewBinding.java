/*
 * Connects ChooseRoomGoodsActivity's nine @BindView fields to views in its layout and disconnects
 * them again. Construction looks up each view by id beneath a root view and assigns it, typed,
 * directly into the activity's package-visible fields. unbind nulls the same fields and can be
 * called once.
 */
package com.briberex.business.ui.activity.publish;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.briberex.business.R;

public class ChooseRoomGoodsActivity_ViewBinding implements Unbinder {
  private ChooseRoomGoodsActivity target;

  /**
   * Searches from the decor view of the activity's window, which holds the views only after the
   * layout has been inflated into it.
   */
  public ChooseRoomGoodsActivity_ViewBinding(ChooseRoomGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups follow field order. The first id missing from source, or bound to a view of another
   * class, aborts with an exception naming the field from the quoted description.
   */
  public ChooseRoomGoodsActivity_ViewBinding(ChooseRoomGoodsActivity target, View source) {
    this.target = target;

    target.titbar = Utils.findRequiredViewAsType(source, R.id.titbar, "field 'titbar'", TitleBar.class);
    target.recycleNormalGoods = Utils.findRequiredViewAsType(source, R.id.recycle_normal_goods, "field 'recycleNormalGoods'", RecyclerView.class);
    target.recycleEventGoods = Utils.findRequiredViewAsType(source, R.id.recycle_event_goods, "field 'recycleEventGoods'", RecyclerView.class);
    target.tvChooseCount = Utils.findRequiredViewAsType(source, R.id.tv_choose_count, "field 'tvChooseCount'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    target.tvEvent = Utils.findRequiredViewAsType(source, R.id.tv_event, "field 'tvEvent'", TextView.class);
    target.llNoGoods = Utils.findRequiredViewAsType(source, R.id.ll_no_goods, "field 'llNoGoods'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ChooseRoomGoodsActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titbar = null;
    target.recycleNormalGoods = null;
    target.recycleEventGoods = null;
    target.tvChooseCount = null;
    target.btnCommit = null;
    target.tvNormal = null;
    target.tvEvent = null;
    target.llNoGoods = null;
    target.scroll = null;
  }
}
