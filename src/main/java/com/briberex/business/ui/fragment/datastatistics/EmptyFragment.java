/*
 * A lazy fragment whose visibility hooks do nothing and whose layout id is 0. newInstance just
 * calls the constructor.
 */
package com.briberex.business.ui.fragment.datastatistics;

import com.briberex.business.base.MyBaseLazyFragment;

public class EmptyFragment extends MyBaseLazyFragment {
    public static EmptyFragment newInstance() {
        return new EmptyFragment();
    }
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }
}
