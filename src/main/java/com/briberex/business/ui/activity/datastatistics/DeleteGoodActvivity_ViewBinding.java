/*
 * Binds the delete screen's recycler view by id and type, and clears it in unbind.
 */
package com.briberex.business.ui.activity.datastatistics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class DeleteGoodActvivity_ViewBinding implements Unbinder {
    private DeleteGoodActvivity target;

    public DeleteGoodActvivity_ViewBinding(DeleteGoodActvivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeleteGoodActvivity_ViewBinding(DeleteGoodActvivity target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DeleteGoodActvivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
    }
}
