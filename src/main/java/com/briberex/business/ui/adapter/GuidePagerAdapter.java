/*
 * Gives a ViewPager one full-size guide image per page from three drawables. It creates each
 * ImageView when the pager asks for a page, uses that view as the page's key, and removes it when
 * the pager discards the page.
 */
package com.briberex.business.ui.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.briberex.business.R;

public final class GuidePagerAdapter extends PagerAdapter {

  /**
   * The array order is the page order, and getCount returns its length, so adding a drawable here
   * adds a page.
   */
  private static final int[] DRAWABLES = {R.mipmap.g1, R.mipmap.g2, R.mipmap.g3};

  @Override
  public int getCount() {
    return DRAWABLES.length;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    AppCompatImageView imageView = new AppCompatImageView(container.getContext());
    // Converts 50 dp to pixels for the current screen; at a density of 3.0 this is 150 px of
    // bottom padding, which keeps the image clear of the lowest part of the page.
    int bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, container
        .getContext().getResources().getDisplayMetrics());
    imageView.setPaddingRelative(0, 0, 0, bottom);
    imageView.setImageResource(DRAWABLES[position]);
    container.addView(imageView);
    return imageView;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // instantiateItem returns the ImageView itself as the key, so comparing identities is enough
    // to match a page to its view.
    return view == object;
  }

}
