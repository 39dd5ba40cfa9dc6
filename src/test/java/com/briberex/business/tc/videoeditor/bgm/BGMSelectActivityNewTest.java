package com.briberex.business.tc.videoeditor.bgm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.R;
import com.briberex.business.TestSupport;
import com.briberex.business.tc.common.utils.TCConstants;
import com.briberex.business.tc.videorecord.TCVideoRecordActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(AppTestRunner.class)
public class BGMSelectActivityNewTest {

    @Test
    public void aSearchedSongIsDownloadedAndPlaysWhileTheRecorderRecords() throws Exception {
        Host host = TestSupport.signIn(TestSupport.newMerchant("8"));
        host.click("home_video");
        host.tap("选择音乐");
        assertEquals(BGMSelectActivityNew.class, host.top().getClass());
        List<String> texts = host.texts();
        // the stand-in's channels as tabs; the first channel's playlist, newest first
        assertTrue(texts.containsAll(Arrays.asList("热门", "轻音乐")));
        assertTrue(texts.indexOf("热浪") >= 0 && texts.indexOf("热浪") < texts.indexOf("街角"));

        host.type("et_input", "微风");
        host.settle();
        ListView found = (ListView) host.view("list");
        // The search must narrow the list to a single row, which is the row tapped next.
        assertEquals(1, found.getAdapter().getCount());
        // a tap plays the song (the player is a device: told of the song's length) and offers 使用
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppTestRunner.BACKEND.getBaseUrl() + "/files/tone-5.wav"),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        found.performItemClick(found.getChildAt(0), 0, 0);
        host.settle();
        assertEquals(View.VISIBLE, found.getChildAt(0).findViewById(R.id.btnUse).getVisibility());
        found.getChildAt(0).findViewById(R.id.btnUse).performClick();
        // The download and the switch to the recorder finish asynchronously, so the test polls up
        // to 50 times at 100 ms each, about five seconds, and settles the host each round.
        for (int i = 0; i < 50 && !(host.top() instanceof TCVideoRecordActivity); i++) {
            Thread.sleep(100);
            host.settle();
        }
        assertEquals("tone-5.wav", ((TextView) host.view("tv_record_music")).getText().toString());
        File song = new File(TCConstants.MUSIC_DIR, "tone-5.wav");
        // More than 1000 bytes on disk shows that real content was written, not just an empty
        // file.
        assertTrue(song.length() > 1000);

        // the device's part: a back camera with its profile, the permissions granted, the preview surface made
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // Registers a QUALITY_HIGH profile for camera 0, the back camera added above, so that a
        // profile lookup for that id and quality finds one.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH, ShadowCamcorderProfile.createProfile(
                0, CamcorderProfile.QUALITY_HIGH, 1, 30, 8000000, 30, 2, 1280, 720, 96000, 44100, 1));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects every player created from here on; the last one made once recording starts is
        // taken to be the background music player.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        TCVideoRecordActivity recorder = (TCVideoRecordActivity) host.top();
        // Robolectric has no real surface, so the callback is called by hand with the preview
        // view's holder, as the system would do once the preview surface exists.
        recorder.surfaceCreated(((SurfaceView) host.view("sv_record_preview")).getHolder());
        // the song is a second long: looked at before the clock moves on
        host.view("btn_record").performClick();
        assertEquals("停止", ((TextView) host.view("btn_record")).getText().toString());
        ShadowMediaPlayer bgm = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(song.getAbsolutePath()), bgm.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, bgm.getState());
        host.view("btn_record").performClick();
        // Stopping puts the music player in END, the state ShadowMediaPlayer reports after
        // release().
        assertEquals(ShadowMediaPlayer.State.END, bgm.getState());
    }
}
