/*
 * Binds StoreManagementFragment's nine view fields to the views of an inflated layout and later
 * releases them. The constructor looks up each id under the source view, casts it and stores it in
 * the target's field. unbind clears those fields, so the fragment no longer holds views after its
 * hierarchy is gone. Binding must come before the fragment uses the fields, and each binding can
 * be unbound only once.
 */
package com.briberex.business.ui.fragment.publish;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for StoreManagementFragment's nine view fields, written by hand as the other bindings
 * are (there is no annotation processor in the build).
 */
public class StoreManagementFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks a binding that is already cleared.
     */
    private StoreManagementFragment target;

    @UiThread
    public StoreManagementFragment_ViewBinding(StoreManagementFragment target, View source) {
        this.target = target;

        // Each lookup throws when the source has no view with that id or the view is not of the
        // given class; the quoted text names the field in that error.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.gvAddGoods = Utils.findRequiredViewAsType(source, R.id.gv_add_goods, "field 'gvAddGoods'", RecyclerView.class);
        target.recyclerCoupon = Utils.findRequiredViewAsType(source, R.id.recycler_coupon, "field 'recyclerCoupon'", RecyclerView.class);
        target.llChooseCoupon = Utils.findRequiredViewAsType(source, R.id.ll_choose_coupon, "field 'llChooseCoupon'", LinearLayout.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.llMainSearch = Utils.findRequiredViewAsType(source, R.id.ll_main_search, "field 'llMainSearch'", LinearLayout.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.recycleTab = Utils.findRequiredViewAsType(source, R.id.recycle_tab, "field 'recycleTab'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreManagementFragment target = this.target;
        // A second unbind fails here instead of passing silently, because the first call left
        // this.target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer refers to the fragment.
        this.target = null;

        target.recycler = null;
        target.gvAddGoods = null;
        target.recyclerCoupon = null;
        target.llChooseCoupon = null;
        target.tvTotalCount = null;
        target.llMainSearch = null;
        target.tvEdit = null;
        target.recycleTab = null;
        target.refresh = null;
    }
}
