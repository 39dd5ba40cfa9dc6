/*
 * Binds PhotoActivity's pager field by resource id, searching the decor view when only the
 * activity is given, and clears it on unbind.
 */
package com.briberex.business.ui.activity.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.PhotoViewPager;

public final class PhotoActivity_ViewBinding implements Unbinder {
    private PhotoActivity target;

    public PhotoActivity_ViewBinding(PhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view found is not a PhotoViewPager.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_photo_pager, "field 'mViewPager'", PhotoViewPager.class);
    }

    @Override
    public void unbind() {
        PhotoActivity target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
    }
}
