/*
 * Supplies a ViewPager with exactly three pages: the first inflates layout_type1, and the second
 * and third both inflate layout_type2. Each page view doubles as the key object handed back to the
 * pager; it is added on instantiate and removed on destroy.
 */
package com.briberex.business.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.briberex.business.R;

public final class ViewPagerAdapter extends PagerAdapter {

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        // Only position 0 uses layout_type1, so positions 1 and 2 show the same layout.
        if (position==0){
            //转view
            view = View.inflate(container.getContext(), R.layout.layout_type1, null);
        }else {
            view = View.inflate(container.getContext(), R.layout.layout_type2, null);
        }
        //add到container里面去
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
