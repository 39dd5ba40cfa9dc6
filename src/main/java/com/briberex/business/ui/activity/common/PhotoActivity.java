/*
 * Full-screen photo viewer: initData reads image URLs and a start index from the intent, switches
 * to an immersive black status bar and shows the images in a PhotoViewPager.
 */
package com.briberex.business.ui.activity.common;

import android.graphics.Color;

import butterknife.BindView;

import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.adapter.PhotoPagerAdapter;
import com.briberex.business.util.StatusBarUtil;
import com.briberex.business.widget.PhotoViewPager;

import java.util.ArrayList;

/**
 *    desc   : 照片查看界面
 */
public final class PhotoActivity extends MyBaseActivity {

    @BindView(R.id.vp_photo_pager)
    PhotoViewPager mViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initData() {
        // The "img" array extra is required because the loop below iterates it without a null
        // check, while "position" defaults to 0.
        String[] pics = getIntent().getStringArrayExtra("img");
        int position = getIntent().getIntExtra("position",0);
        StatusBarUtil.immersive(getWindow(), Color.parseColor("#FF000000"));

        ArrayList<String> photoUrls = new ArrayList<>();
        for (String url : pics) {
            photoUrls.add(url);
        }

        mViewPager.setAdapter(new PhotoPagerAdapter(this, photoUrls));
        // ViewPager clamps the index to the adapter range, so a position past the end shows the
        // last photo.
        mViewPager.setCurrentItem(position);
    }

}
