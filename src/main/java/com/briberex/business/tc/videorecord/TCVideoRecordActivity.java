/*
 * Records a video and hands it to the publish screen. Once the preview surface exists, the camera
 * opens, asking for camera and microphone permission first if needed. The record button toggles on
 * whether recorder is null: startRecord unlocks the camera for a MediaRecorder and starts the
 * chosen music, stopRecord ends both. releaseRecorder relocks the camera and is the single place
 * that clears recorder, so the next tap starts again. onRecordComplete reads the cover, length and
 * size of the file, stores them in the intent extras, frees the camera and swaps the recorder
 * panel for PublishVideoFragment.
 */
package com.briberex.business.tc.videorecord;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.briberex.business.MyApplication;
import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.tc.common.utils.TCConstants;
import com.briberex.business.tc.videoeditor.bgm.BGMSelectActivityNew;
import com.briberex.business.ui.fragment.publish.PublishVideoFragment;
import com.briberex.business.util.BitmapUtil;

import java.io.File;

/**
 * 短视频录制：previews the back camera, records with MediaRecorder into TCConstants.VIDEO_DIR,
 * lets the user pick background music, then shows PublishVideoFragment in place of the recorder
 * (the fragment reads path/coverpath/duration from this activity's intent).
 */
public class TCVideoRecordActivity extends MyBaseActivity implements SurfaceHolder.Callback {
    private Button btnRecord;
    private TextView tvMusic;
    private SurfaceHolder surfaceHolder;
    /**
     * Non-null only while preview runs; startRecord refuses to record without it.
     */
    private Camera camera;
    /**
     * Non-null only while recording; the record button reads this to choose between start and
     * stop.
     */
    private MediaRecorder recorder;
    /**
     * The file of the current or last recording, named from the clock when recording starts.
     */
    private String recordPath;
    /**
     * The chosen background music (the downloaded file): it plays from its start while a recording
     * runs, so the recorded sound carries it.
     */
    private String bgmPath;
    private MediaPlayer bgmPlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_record;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        btnRecord = findViewById(R.id.btn_record);
        tvMusic = findViewById(R.id.tv_record_music);
        ((SurfaceView) findViewById(R.id.sv_record_preview)).getHolder().addCallback(this);
        findViewById(R.id.iv_record_close).setOnClickListener(v -> finish());
        // One button serves both actions; its text is switched between "停止" and "录制" by
        // startRecord and releaseRecorder.
        btnRecord.setOnClickListener(v -> {
            if (recorder == null) {
                startRecord();
            } else {
                stopRecord();
            }
        });
        // BGMSelectActivityNew answers with result code 1 and bgm_path / bgm_name.
        tvMusic.setOnClickListener(v -> startActivityForResult(new Intent(this, BGMSelectActivityNew.class), (resultCode, data) -> {
            // Backing out without a choice leaves the earlier music, and its label, as they were.
            if (data != null && data.getStringExtra("bgm_path") != null) {
                bgmPath = data.getStringExtra("bgm_path");
                tvMusic.setText(data.getStringExtra("bgm_name"));
            }
        }));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Kept for openCamera and for the recorder's preview surface in startRecord.
        surfaceHolder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // An unfinished recording is dropped.
        surfaceHolder = null;
        // The recorder goes before the camera so camera.lock in releaseRecorder still has a camera
        // to lock.
        releaseRecorder();
        releaseCamera();
    }

    private void openCamera() {
        // Returns early when preview already runs or the surface is not there yet; a later
        // surfaceCreated or permission result calls it again.
        if (camera != null || surfaceHolder == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Both permissions are needed, since recording also takes sound; the answer comes back
            // in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1);
            return;
        }
        try {
            // null when the device has no back camera
            camera = Camera.open();
            // Turns the landscape camera image upright for a portrait screen; the recorder gets
            // the same 90 degrees as an orientation hint.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
            // Also reached when open returns null, through the null dereference on the next line;
            // camera stays null, so startRecord then shows the camera error.
            releaseCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the request is interrupted, counts as denied; otherwise every
        // entry must be granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            // The request code is not checked; this activity makes only one request.
            openCamera();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void startRecord() {
        if (camera == null) {
            toast("无法打开相机");
            return;
        }
        File dir = new File(TCConstants.VIDEO_DIR);
        dir.mkdirs();
        // A millisecond timestamp gives each recording its own file, e.g.
        // record_1700000000000.mp4.
        recordPath = new File(dir, "record_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        try {
            // MediaRecorder can take the camera only after the app unlocks it; releaseRecorder
            // locks it again.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            // Sources must be set before setProfile, which chooses the output format, encoders and
            // size from the high quality profile.
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH));
            recorder.setOrientationHint(90);
            recorder.setOutputFile(recordPath);
            recorder.setPreviewDisplay(surfaceHolder.getSurface());
            recorder.prepare();
            recorder.start();
            // Music starts after the recorder, so it plays from its start while the recording
            // runs.
            if (bgmPath != null) {
                bgmPlayer = new MediaPlayer();
                bgmPlayer.setDataSource(bgmPath);
                bgmPlayer.prepare();
                bgmPlayer.start();
            }
            btnRecord.setText("停止");
        } catch (Exception e) {
            // Also stops any music that was started and resets the button, so the next tap tries a
            // fresh start.
            releaseRecorder();
            toast("录制失败");
        }
    }

    private void stopRecord() {
        boolean recorded = true;
        try {
            // MediaRecorder.stop throws when no valid data was recorded, as after a very short
            // tap; that recording is not published.
            recorder.stop();
        } catch (RuntimeException e) {
            // stopped before any data was written
            recorded = false;
        }
        releaseRecorder();
        if (recorded) {
            onRecordComplete(recordPath);
        }
    }

    private void releaseRecorder() {
        // Music stops with the recording, whether it ended normally, failed or the surface went
        // away.
        if (bgmPlayer != null) {
            bgmPlayer.release();
            bgmPlayer = null;
        }
        if (recorder != null) {
            recorder.release();
            recorder = null;
            // Only after a recorder existed, since only then was the camera unlocked; without this
            // the camera stays with the released recorder.
            if (camera != null) {
                camera.lock();
            }
        }
        btnRecord.setText("录制");
    }

    /**
     * 录制完成：takes the first frame as cover and the duration (ms) of the video, then shows the
     * publish screen for it. Also the entry for a video recorded elsewhere.
     */
    public void onRecordComplete(String videoPath) {
        // Defaults reach the publish screen when reading the file fails: empty cover path and zero
        // duration.
        String coverPath = "";
        long duration = 0L;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // getFrameAtTime with no time returns a representative frame; BitmapUtil saves it and
            // returns the saved file's path.
            coverPath = BitmapUtil.saveBitmap(retriever.getFrameAtTime(), this);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata value is a string of milliseconds, e.g. "15230" becomes 15230; no value
            // gives 0.
            duration = ms == null ? 0L : Long.parseLong(ms);
            // The publish request sends the video size from here.
            MyApplication.width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            MyApplication.height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Release is wrapped separately so a failure there cannot hide the extracted values.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        // PublishVideoFragment writes the video's extracted audio into MUSIC_DIR.
        new File(TCConstants.MUSIC_DIR).mkdirs();
        // The extras go into this activity's own intent, because the publish fragment reads them
        // from there.
        getIntent().putExtra("path", videoPath).putExtra("coverpath", coverPath).putExtra("duration", duration);
        // Freed before the publish screen appears; the recorder panel does not come back from
        // here.
        releaseCamera();
        findViewById(R.id.fl_record_panel).setVisibility(View.GONE);
        findViewById(R.id.fl_record_publish).setVisibility(View.VISIBLE);
        replaceFragment(R.id.fl_record_publish, PublishVideoFragment.newInstance());
    }
}
