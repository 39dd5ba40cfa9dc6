/*
 * Shows a local video and lets the user pick a cover time by dragging along a strip of eight
 * thumbnail frames, then returns the chosen position in milliseconds. A background thread extracts
 * the frames and posts each Bitmap to a Handler, which appends it to llThumb. Dragging the
 * ChoiceCover maps its offset to a time, seeks the VideoView there and stores it in mCursor.
 * mDestroyed is shared by the thread, the Handler and onDestroy so that no frame is added after
 * the screen closes.
 */
package com.briberex.business.ui.activity.publish;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.widget.ChoiceCover;

import lombok.SneakyThrows;

public class ChooseVideoThumbActivity extends MyBaseActivity {

    @BindView(R.id.titbar)
    TitleBar titbar;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.video)
    VideoView video;
    @BindView(R.id.choiceCover)
    ChoiceCover choiceCover;
    @BindView(R.id.ll_thumb)
    LinearLayout llThumb;
    /**
     * Video length in milliseconds from the "duration" extra. It is 0 when the extra is absent,
     * which puts every thumbnail at time 0.
     */
    private long mDuration;
    private String videoPath = "";
    /**
     * Chosen cover position in milliseconds, returned as "cursor". It stays 0 if the strip is
     * never dragged.
     */
    private int mCursor = 0;
    /**
     * Declared volatile because the extraction thread reads it while the main thread sets it.
     */
    private volatile boolean mDestroyed;

    @Override
    protected void initView() {
        mDuration = getIntent().getLongExtra("duration", 0);
        videoPath = getIntent().getStringExtra("videoPath");
        iniEvent();
    }

    private void iniEvent() {
        // Closing finishes without setting a result, so the caller gets RESULT_CANCELED.
        ivClose.setOnClickListener(v -> {
            finish();
        });
        ivOk.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("cursor", mCursor);
            setResult(RESULT_OK, intent);
            finish();

        });

        // Frames are extracted off the main thread because each decode can be slow. The loop stops
        // early once mDestroyed is set.
        Thread thread =new Thread(){
            @Override
            @SneakyThrows
            public void run() {
                super.run();

                for (int i = 0;i<8 && !mDestroyed;i++) {
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(ChooseVideoThumbActivity.this, Uri.parse(videoPath));// videoPath 本地视频的路径
                    // getFrameAtTime takes microseconds. For 8000 ms the step is 1000 ms, so
                    // frames come from 0 to 7 s, one at the start of each eighth of the video.
                    Bitmap bitmap = mmr.getFrameAtTime(i * (mDuration / 8) * 1000);

                    // Each retriever is released before the next is created, so at most one is
                    // open at a time.
                    mmr.release();
                    Message message = Message.obtain();
                    message.obj = bitmap;
                    handler.sendMessage(message);
                }
            }
        };
                thread.start();


    }
    /**
     * Created as a field initializer, so it is bound to the looper of the thread that constructs
     * the activity and runs handleMessage there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message already queued when the screen is destroyed is dropped here instead of
            // adding a view.
            if (mDestroyed) {
                return;
            }
            Bitmap bitmap = (Bitmap) msg.obj;
            ImageView imageView = new ImageView(ChooseVideoThumbActivity.this);

            // Weight 1 on every frame gives each image an equal share of llThumb's leftover space
            // beyond the base size.
            LinearLayout.LayoutParams layoutParas = new LinearLayout.LayoutParams(100, 200);
            layoutParas.weight =1;
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageBitmap(bitmap);
            llThumb.addView(imageView,layoutParas);//动态向ll_thumb图片的集合增加view
        }
    };

    @Override
    protected void initData() {

        video.setVideoPath(videoPath);

        video.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });

        choiceCover.setOnScrollBorderListener(new ChoiceCover.OnScrollBorderListener() {
            @Override
            public void OnScrollBorder(float distance, float rawX) {
                // Example: strip width 800 and distance 200.9 truncate to 200, a fraction of 0.25.
                // With mDuration 8000 the cursor becomes 2000 ms, and the preview seeks there.
                int temp = (int) distance;
                float duration = temp / (float) choiceCover.getWidth();
                mCursor = (int) (duration * mDuration);
                video.seekTo(mCursor);
            }

            @Override
            public void onScrollStateChange() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The flag is set before queued messages are removed, so neither the thread nor a late
        // message adds views afterwards.
        mDestroyed = true;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_video_thumb;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }
}
