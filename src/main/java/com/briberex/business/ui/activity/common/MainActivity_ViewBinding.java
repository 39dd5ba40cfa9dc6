/*
 * Looks up MainActivity's pager and bottom navigation by resource id into its fields and nulls
 * them on unbind; the one-argument constructor searches from the window's decor view.
 */
package com.briberex.business.ui.activity.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.briberex.business.R;
import com.briberex.business.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view is not of the requested class, and
        // the field name appears in the message.
        target.vpHomePager = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'vpHomePager'", NoScrollViewPager.class);
        target.bvHomeNavigation = Utils.findRequiredViewAsType(source, R.id.bv_home_navigation, "field 'bvHomeNavigation'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A null target means the binding was already released, so a second unbind call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpHomePager = null;
        target.bvHomeNavigation = null;
    }
}
