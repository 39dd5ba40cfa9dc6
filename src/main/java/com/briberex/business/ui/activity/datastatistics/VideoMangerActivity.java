/*
 * Manages two expandable sections on the 视频管理 screen. Both start collapsed in initData. Tapping
 * header rl1 or rl2 expands its section, hides that header's icon and makes the header
 * unclickable. Tapping tv_coll1 or tv_coll2 collapses the section and restores the icon and
 * clickability. Each section therefore has one control that opens it and another that closes it.
 */
package com.briberex.business.ui.activity.datastatistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.widget.UMExpandLayout;

public class VideoMangerActivity extends MyBaseActivity {

    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.setting_about_content)
    UMExpandLayout settingAboutContent;
    @BindView(R.id.setting_about_content1)
    UMExpandLayout settingAboutContent1;
    @BindView(R.id.tv_coll1)
    TextView tvColl1;
    @BindView(R.id.tv_coll2)
    TextView tvColl2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videomanger;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {
        setTitle("视频管理");
    }

    @Override
    protected void initData() {
        // Both sections are collapsed when data loads, so the first header tap always expands.
        settingAboutContent.collapse();
        settingAboutContent1.collapse();
    }

    @OnClick({R.id.rl1, R.id.rl2, R.id.tv_coll1, R.id.tv_coll2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl1:
                settingAboutContent.expand();
                iv1.setVisibility(View.INVISIBLE);
                // While the section is open, the header is unclickable, so only tv_coll1 can close
                // it.
                rl1.setClickable(false);
                break;
            case R.id.rl2:
                settingAboutContent1.expand();
                iv2.setVisibility(View.INVISIBLE);
                rl2.setClickable(false);
                break;
            case R.id.tv_coll1:
                settingAboutContent.collapse();
                iv1.setVisibility(View.VISIBLE);
                // Restoring clickability lets the header expand the section again.
                rl1.setClickable(true);
                break;
            case R.id.tv_coll2:
                settingAboutContent1.collapse();
                iv2.setVisibility(View.VISIBLE);
                rl2.setClickable(true);
                break;
        }
    }
}
