package com.briberex.business.tc.videorecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briberex.business.AppTestRunner;
import com.briberex.business.Host;
import com.briberex.business.TestSupport;
import com.briberex.business.ui.activity.common.MainActivity;
import com.briberex.business.ui.activity.mine.VideoGalleryActivity;
import com.briberex.business.util.MD5Utils;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(AppTestRunner.class)
public class TCVideoRecordActivityTest {
    @Test
    public void recordedVideoIsPublishedAndShowsInTheLibrary() throws Exception {
        String phone = TestSupport.newMerchant("8");
        Host host = TestSupport.signIn(phone);
        Activity main = host.top();
        host.click("home_video");
        ((TCVideoRecordActivity) host.top()).onRecordComplete(shortVideo());
        // Settling lets the screen opened by onRecordComplete come up before its views are read.
        host.settle();
        assertEquals("当前粉丝: 4名", ((TextView) host.view("tv_fans_num")).getText().toString());
        host.tap("展开/收起");
        host.tap("4公里");
        host.type("et_content", "新品上架");
        publish(host);

        assertEquals("视频发布成功", host.toast());
        assertTrue(host.top() instanceof MainActivity);
        // The top screen must be a MainActivity instance other than the one shown after sign-in,
        // so publishing ends on a new main screen rather than returning to the old one.
        assertNotSame(main, host.top());
        JSONObject sent = new JSONArray(AppTestRunner.BACKEND.videos(phone)).getJSONObject(0);
        assertEquals("新品上架", sent.getString("content"));
        // Picking 4公里 is sent as distance 2, and the duration is the 1000 ms registered for the
        // file in shortVideo().
        assertEquals("2", sent.getString("distance"));
        assertEquals("1000", sent.getString("duration"));
        assertTrue(sent.getString("playurl").startsWith("http") && sent.getString("cover").startsWith("http"));
        assertTrue(sent.getString("song_id").startsWith("S"));
        // the sound the app took out of the video with mp4parser, uploaded as a song: the video's one track
        File song = new File(RuntimeEnvironment.getApplication().getCacheDir(), "song.mp4");
        Files.write(song.toPath(), uploadedSong(phone, sent.getString("song_id")));
        // soun is the MP4 handler type of an audio track, so the uploaded song holds the clip's
        // AAC sound.
        assertEquals("soun", MovieCreator.build(song.getPath()).getTracks().get(0).getHandler());

        host.click("home_mine");
        host.click("ll_video_mine");
        assertEquals(VideoGalleryActivity.class, host.top().getClass());
        assertEquals(1, ((RecyclerView) host.view("rc_video")).getAdapter().getItemCount());
    }

    /** The song the merchant uploaded under that id, fetched from the stand-in as a player would. */
    private static byte[] uploadedSong(String phone, String songId) throws Exception {
        String token = TestSupport.post("/mch/user/login", new JSONObject().put("username", phone)
                .put("password", MD5Utils.getPwd(TestSupport.PASSWORD)).put("type", "P"), null).getJSONObject("data").getString("token");
        // The playlist is searched by the shop's name, which is 小店 plus the phone's last four
        // digits as newMerchant set it, and the results are then scanned for the given song id.
        JSONArray songs = TestSupport.post("/mch/music/playlist", new JSONObject().put("keyword", "小店" + phone.substring(7)), token).getJSONArray("data");
        for (int i = 0; i < songs.length(); i++) {
            if (songs.getJSONObject(i).getString("song_id").equals(songId)) {
                try (InputStream in = new URL(songs.getJSONObject(i).getString("song_url")).openStream()) {
                    return in.readAllBytes();
                }
            }
        }
        throw new AssertionError("no song " + songId);
    }

    /** Taps 发布 and waits for the upload chain (whose video upload runs on its own thread) to end on a screen. */
    public static void publish(Host host) throws InterruptedException {
        host.click("tv_commits");
        // Polls while a dialog is showing, at most 100 rounds of 100 ms, about ten seconds; if no
        // dialog is up right after the click, the loop ends at once.
        for (int i = 0; i < 100 && host.dialog() != null; i++) {
            Thread.sleep(100);
            host.settle();
        }
    }

    /**
     * The camera's part: a one-second video holding one AAC track, written with mp4parser from hand-made ADTS frames,
     * and its first frame, duration and size told to the media retriever stand-in.
     */
    public static String shortVideo() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File aac = new File(dir, "tone.aac");
        byte[] frame = {0x21, 0x10, 0x04, 0x60, (byte) 0x8C, 0x1C};
        // This is each frame's full length, header included: 7 + 6 = 13 bytes. The header stores
        // it split in two, as len >> 3 and the low three bits shifted into the next byte.
        int len = 7 + frame.length;
        try (FileOutputStream out = new FileOutputStream(aac)) {
            // 43 frames of 1024 samples each at 44.1 kHz come to about 0.998 s, the one second
            // that the duration metadata claims.
            for (int i = 0; i < 43; i++) {
                // ADTS header: MPEG-4 AAC LC, 44.1 kHz, mono, no CRC
                out.write(new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x40, (byte) (len >> 3), (byte) (((len & 7) << 5) | 0x1F), (byte) 0xFC});
                out.write(frame);
            }
        }
        Movie movie = new Movie();
        movie.addTrack(new AACTrackImpl(new FileDataSourceImpl(aac)));
        Container mp4 = new DefaultMp4Builder().build(movie);
        // nanoTime in the name gives each call its own path, and the retriever shadow keys its
        // frames and metadata by path.
        File file = new File(dir, "record_" + System.nanoTime() + ".mp4");
        try (FileChannel fc = new RandomAccessFile(file, "rw").getChannel()) {
            mp4.writeContainer(fc);
        }
        String path = file.getAbsolutePath();
        // getFrameAtTime() asks for the frame at 1 µs
        ShadowMediaMetadataRetriever.addFrame(path, 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        return path;
    }
}
