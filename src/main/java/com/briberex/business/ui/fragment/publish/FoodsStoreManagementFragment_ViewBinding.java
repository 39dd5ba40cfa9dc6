/*
 * Connects the fragment's annotated view fields to the inflated layout for Butter Knife and clears
 * them again. The constructor looks up each id in the given root view and stores the view in the
 * matching field. unbind drops the target and nulls those fields so the views can be released.
 */
package com.briberex.business.ui.fragment.publish;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FoodsStoreManagementFragment_ViewBinding implements Unbinder {
    private FoodsStoreManagementFragment target;

    @UiThread
    public FoodsStoreManagementFragment_ViewBinding(FoodsStoreManagementFragment target, View source) {
        this.target = target;

        target.llMainSearch = Utils.findRequiredViewAsType(source, R.id.ll_main_search, "field 'llMainSearch'", LinearLayout.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", MagicIndicator.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.llChooseCoupon = Utils.findRequiredViewAsType(source, R.id.ll_choose_coupon, "field 'llChooseCoupon'", LinearLayout.class);
        target.gvAddGoods = Utils.findRequiredViewAsType(source, R.id.gv_add_goods, "field 'gvAddGoods'", RecyclerView.class);
        target.recyclerCoupon = Utils.findRequiredViewAsType(source, R.id.recycler_coupon, "field 'recyclerCoupon'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FoodsStoreManagementFragment target = this.target;
        // A second unbind finds the target already cleared and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llMainSearch = null;
        target.tab = null;
        target.viewpager = null;
        target.llChooseCoupon = null;
        target.gvAddGoods = null;
        target.recyclerCoupon = null;
        target.refresh = null;
        target.tvTotalCount = null;
    }
}
