/*
 * Downloads one song per call on a fresh background thread into the music cache folder, and
 * reports progress in whole percents, the saved path or a failure. Callers get the shared
 * instance, set a listener, then call downloadBgmInfo. Every report goes through post, which moves
 * it to the main thread and reads the listener only when it runs. The listener field is the only
 * state shared between the download threads and the main thread.
 */
package com.briberex.business.tc.videoeditor.bgm;

import android.os.Handler;
import android.os.Looper;

import com.briberex.business.tc.common.utils.TCConstants;
import com.briberex.business.tc.videoeditor.bgm.utils.TCBGMInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 背景音乐下载：downloads a song into TCConstants.MUSIC_DIR off the main thread and reports
 * progress, then the local path, to the listener on the main thread.
 */
public class TCBGMManager {
    /**
     * The shared instance handed out by getInstance; its handler and HTTP client serve every
     * download.
     */
    private static final TCBGMManager INSTANCE = new TCBGMManager();
    /**
     * Bound to the main looper, so posted reports run on the UI thread whichever thread posts
     * them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Written on the caller's thread and read inside runnables on the main thread.
     */
    private LoadBgmListener listener;

    public static TCBGMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only one listener at a time; null stops the reports.
     */
    public void setOnLoadBgmListener(LoadBgmListener listener) {
        this.listener = listener;
    }

    public void downloadBgmInfo(final String name, final int position, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // TCConstants only names the folder, so it is created here; mkdirs does nothing
                // when it already exists.
                File dir = new File(TCConstants.MUSIC_DIR);
                dir.mkdirs();
                // Saved under the given name; an existing file of that name is overwritten by the
                // output stream below.
                File file = new File(dir, name);
                // try-with-resources closes the response, and its body with it, on success and on
                // failure.
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    ResponseBody body = response.body();
                    // A non-2xx status or a missing body takes the same catch path as an I/O
                    // error, so the file is deleted and onDownloadFail is posted.
                    if (!response.isSuccessful() || body == null) {
                        throw new Exception("HTTP " + response.code());
                    }
                    // -1 when the server sends no length; then no progress is reported at all,
                    // only success or failure.
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            // Whole percent done, e.g. 8192 of 200000 bytes gives 819200 / 200000
                            // = 4; multiplying before dividing keeps the small steps.
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            // Posted only when the percent changes, so a download posts at most
                            // 101 progress reports however many reads it takes.
                            if (total > 0 && progress != lastProgress) {
                                lastProgress = progress;
                                final int p = progress;
                                post(l -> l.onDownloadProgress(position, p));
                            }
                        }
                    }
                    // Posted after both streams are closed, so the file is complete when the
                    // listener gets the path.
                    post(l -> l.onBgmDownloadSuccess(position, name, file.getAbsolutePath()));
                } catch (Exception e) {
                    // Removes the partly written file so a failed download leaves nothing under
                    // that name.
                    file.delete();
                    post(l -> l.onDownloadFail(position, "下载失败"));
                }
            }
        }).start();
    }

    /**
     * Runs on the main thread with the listener current at that moment.
     */
    private void post(final Report report) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked when the runnable runs, not when it was posted, so clearing the listener
                // also drops reports already queued.
                if (listener != null) {
                    report.to(listener);
                }
            }
        });
    }

    private interface Report {
        void to(LoadBgmListener listener);
    }

    public interface LoadBgmListener {
        void onBgmList(ArrayList<TCBGMInfo> list);

        void onBgmDownloadSuccess(int position, String name, String localPath);

        void onDownloadFail(int position, String errorMsg);

        void onDownloadProgress(int position, int progress);
    }
}
