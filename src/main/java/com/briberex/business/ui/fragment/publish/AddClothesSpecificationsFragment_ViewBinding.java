/*
 * ButterKnife binding for AddClothesSpecificationsFragment. The constructor looks up the four
 * views by id in the inflated layout and stores them in the fragment's fields, and unbind clears
 * them again.
 */
package com.briberex.business.ui.fragment.publish;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class AddClothesSpecificationsFragment_ViewBinding implements Unbinder {
    private AddClothesSpecificationsFragment target;

    public AddClothesSpecificationsFragment_ViewBinding(AddClothesSpecificationsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type.
        target.tvDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'tvDone'", TextView.class);
        target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
        target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddClothesSpecificationsFragment target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDone = null;
        target.recycler1 = null;
        target.recycler2 = null;
        target.recycler = null;
    }
}
