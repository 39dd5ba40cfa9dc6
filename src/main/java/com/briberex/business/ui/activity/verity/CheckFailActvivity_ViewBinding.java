/*
 * Binds CheckFailActvivity's five views by id from a source root and clears them again in unbind.
 * Each lookup throws if the id is missing or if the view is not of the field's type.
 */
package com.briberex.business.ui.activity.verity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.briberex.business.R;

public class CheckFailActvivity_ViewBinding implements Unbinder {
    private CheckFailActvivity target;

    /**
     * Looks the views up under the window's decor view, so the ids must be in the activity's
     * content.
     */
    public CheckFailActvivity_ViewBinding(CheckFailActvivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheckFailActvivity_ViewBinding(CheckFailActvivity target, View source) {
        this.target = target;

        target.titbar = Utils.findRequiredViewAsType(source, R.id.titbar, "field 'titbar'", TitleBar.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'recyclerview'", RecyclerView.class);
        target.btHandle = Utils.findRequiredViewAsType(source, R.id.bt_handle, "field 'btHandle'", Button.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nulling this.target marks the binding as used, so a second unbind throws instead of
        // clearing the fields twice.
        CheckFailActvivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only fields are cleared, because no listeners were attached in the constructor.
        target.titbar = null;
        target.recyclerview = null;
        target.btHandle = null;
        target.tv_time = null;
        target.title1 = null;
    }
}
