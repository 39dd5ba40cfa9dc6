/*
 * ButterKnife binding for AddHotelParamsFragment. It fills the grid and Done button fields from
 * the inflated view, and each lookup throws if the id is missing or has the wrong type. unbind
 * sets the fields to null and throws if called a second time.
 */
package com.briberex.business.ui.fragment.publish;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class AddHotelParamsFragment_ViewBinding implements Unbinder {
    private AddHotelParamsFragment target;

    public AddHotelParamsFragment_ViewBinding(AddHotelParamsFragment target, View source) {
        this.target = target;

        target.recyclerHotelParams = Utils.findRequiredViewAsType(source, R.id.recycler_hotel_params, "field 'recyclerHotelParams'", RecyclerView.class);
        target.tvDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'tvDone'", TextView.class);
    }

    @Override
    public void unbind() {
        AddHotelParamsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerHotelParams = null;
        target.tvDone = null;
    }
}
