/*
 * Binds AccountNoFragment's six view fields from its layout by id. Each lookup is required, so a
 * missing id or wrong type makes construction throw. unbind nulls all six fields and the stored
 * target, and a second call throws IllegalStateException. No click listeners are attached.
 */
package com.briberex.business.ui.fragment.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.LoadingLayout;

public class AccountNoFragment_ViewBinding implements Unbinder {
    private AccountNoFragment target;

    public AccountNoFragment_ViewBinding(AccountNoFragment target, View source) {
        this.target = target;

        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
        target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    }

    /**
     * Nulling loading here is why the fragment's delayed task checks it before use.
     */
    @Override
    public void unbind() {
        AccountNoFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle1 = null;
        target.tvTitle2 = null;
        target.tvTitle3 = null;
        target.rlLayout = null;
        target.rcContent = null;
        target.loading = null;
    }
}
