/*
 * Pages through a list of image addresses for a ViewPager. It builds one zoomable PhotoView for
 * each page when the pager asks for it, and removes that view when the pager discards the page.
 * Each page loads its image through ImageLoader. A tap on any page finishes the hosting Activity,
 * so one click closes the gallery.
 */
package com.briberex.business.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.briberex.business.api.image.ImageLoader;

import java.util.List;

/**
 * 画廊适配器
 */
public final class PhotoPagerAdapter extends PagerAdapter implements View.OnClickListener {

    /**
     * Used as the Context for each new PhotoView and as the Activity that is finished when a page
     * is clicked.
     */
    private Activity mActivity;
    private List<String> mData;

    public PhotoPagerAdapter(Activity activity, List<String> data) {
        mActivity = activity;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own view, so comparing identities is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(mActivity);
        photoView.setOnClickListener(this);
        //设置图片加载地址
        ImageLoader.loadImage(photoView, mData.get(position));
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public void onClick(View v) {
        mActivity.finish();
    }
}
