/*
 * Full-screen player for one video URL passed in the intent. initData loads the cover first, then
 * closes the screen at once if the URL is empty. Otherwise it attaches a MediaController, and the
 * prepared listener hides the cover and starts playback. Playback pauses with the activity and is
 * stopped before the activity is destroyed.
 */
package com.briberex.business.ui.activity.mine;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.briberex.business.R;
import com.briberex.business.api.image.ImageLoader;
import com.briberex.business.base.MyBaseActivity;

/**
 * 视频播放：plays the "videoUrl" extra; the "cover" extra is shown until the video is ready.
 */
public class VideoPlayActivity extends MyBaseActivity {

    private VideoView videoView;
    private ImageView ivCover;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videoplay;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        videoView = findViewById(R.id.vv_video);
        ivCover = findViewById(R.id.iv_cover);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("videoUrl");
        String cover = getIntent().getStringExtra("cover");
        if (!TextUtils.isEmpty(cover)) {
            ImageLoader.loadImage(ivCover, cover);
        }
        if (TextUtils.isEmpty(url)) {
            toast("视频地址无效");
            finish();
            return;
        }
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setOnPreparedListener(mp -> {
            ivCover.setVisibility(View.GONE);
            videoView.start();
        });
        // Returning true marks the error as handled, so VideoView shows no error dialog of its own
        // and only the toast appears.
        videoView.setOnErrorListener((mp, what, extra) -> {
            toast("视频播放失败");
            return true;
        });
        videoView.setVideoURI(Uri.parse(url));
        // Calling start before the video is prepared only asks for playback; the prepared listener
        // calls start again once the video is ready.
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Releases the player before super.onDestroy runs.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
