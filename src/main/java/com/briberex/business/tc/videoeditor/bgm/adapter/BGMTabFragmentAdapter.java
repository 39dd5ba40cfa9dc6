/*
 * Supplies a pager with one page per entry in ARRAY_FRAGMENT, so the page count follows that
 * array's length, while getItem builds every page as a new plain Fragment whatever the position.
 */
package com.briberex.business.tc.videoeditor.bgm.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class BGMTabFragmentAdapter extends FragmentPagerAdapter {
    private final int FRAGMENT_1 = 0;
    private final int FRAGMENT_3 = 1;
    private final int FRAGMENT_4 = 2;
    private int[] ARRAY_FRAGMENT = new int[]{
            FRAGMENT_1, FRAGMENT_3, FRAGMENT_4
    };

    /**
     * Instantiates a new BGM tab fragment adapter.
     *
     * @param fragmentManager the fragment manager
     */
    public BGMTabFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = new Fragment();
        return fragment;
    }

    @Override
    public int getCount() {
        // Adding or removing an entry in ARRAY_FRAGMENT changes the number of pages directly.
        return ARRAY_FRAGMENT.length;
    }
}
