/*
 * Binds CheckResultActivity's title bar, image and layout by id under a source root and nulls them
 * in unbind, which throws if it is called a second time.
 */
package com.briberex.business.ui.activity.verity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.briberex.business.R;

public class CheckResultActivity_ViewBinding implements Unbinder {
    private CheckResultActivity target;

    /**
     * Looks the views up under the window's decor view.
     */
    public CheckResultActivity_ViewBinding(CheckResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheckResultActivity_ViewBinding(CheckResultActivity target, View source) {
        this.target = target;

        target.titbar = Utils.findRequiredViewAsType(source, R.id.titbar, "field 'titbar'", TitleBar.class);
        target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
        target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CheckResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // No listeners were attached, so clearing the three fields is all unbind has to undo.
        target.titbar = null;
        target.ivErweima = null;
        target.lin = null;
    }
}
