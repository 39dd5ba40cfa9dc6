/*
 * The tab navigator calls onSelected and onDeselected as the current page changes; each override
 * lets the parent set the colour first, then switches the typeface.
 */
package com.briberex.business.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Tab title of the publish centre: colour-blending like its parent, and bold while selected.
 */
public class MyColorTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    public MyColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // Goes back to the default weight so a title that loses selection does not stay bold.
        setTypeface(Typeface.DEFAULT);
    }
}
