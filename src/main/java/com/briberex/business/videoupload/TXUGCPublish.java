/*
 * Uploads a video, with an optional cover, as one multipart POST on a background thread. Upload
 * progress and the final result go to the listener on the main thread. publishVideo checks the
 * inputs, builds the request and starts a thread. The thread runs the call and parses the JSON
 * reply into a TXPublishResult. CountingBody wraps the request body to measure bytes written. The
 * listener is shared with the worker and upload threads, which read it only inside Runnables
 * posted to the main thread.
 */
package com.briberex.business.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

import org.json.JSONObject;

/**
 * 短视频上传：posts the video (and cover) with the upload signature to the video service
 * (POST {vod.address}/vod/upload) and reports progress and the result on the main thread.
 */
public class TXUGCPublish {
    /** publishVideo: started. */
    private static final int PUBLISH_OK = 0;
    /** publishVideo: no signature or no video file. */
    private static final int PUBLISH_ERR_PARAM = 1;
    /**
     * Both the video and the cover are sent as raw bytes, whatever their real format.
     */
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");

    /**
     * All listener calls go through this handler, so progress and completion reach the UI thread
     * in the order they were posted.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Read when each posted Runnable runs, so setting it to null later stops any reports still
     * pending.
     */
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    public TXUGCPublish(Context context, String customKey) {
    }

    /**
     * The service knows the app from the signature; kept for the callers.
     */
    public void setAppId(int appId) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the upload in the background.
     *
     * @return PUBLISH_OK when started (the result then comes through the listener), else an error code
     */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        // Returns PUBLISH_ERR_PARAM without starting a thread when the signature is empty or the
        // video path is empty or not an existing regular file; the listener then hears nothing.
        if (param == null || TextUtils.isEmpty(param.signature) || TextUtils.isEmpty(param.videoPath)
                || !new File(param.videoPath).isFile()) {
            return PUBLISH_ERR_PARAM;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("signature", param.signature);
        File video = new File(param.videoPath);
        builder.addFormDataPart("video", video.getName(), RequestBody.create(OCTET, video));
        // A missing or empty cover path just leaves out the "cover" part instead of failing.
        if (!TextUtils.isEmpty(param.coverPath) && new File(param.coverPath).isFile()) {
            File cover = new File(param.coverPath);
            builder.addFormDataPart("cover", cover.getName(), RequestBody.create(OCTET, cover));
        }
        // The host comes from the vod.address system property, with a built-in default when it is
        // unset.
        final Request request = new Request.Builder()
                .url(System.getProperty("vod.address", "https://vod2.qcloud.com") + "/vod/upload")
                .post(new CountingBody(builder.build())).build();
        // execute blocks, so it runs on its own thread, and publishVideo can return at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                // try-with-resources closes the response, including its body, whether parsing
                // succeeds or throws.
                try (Response response = client.newCall(request).execute()) {
                    JSONObject json = new JSONObject(response.body().string());
                    // optString turns a numeric code 1 into "1" as well, so either form of the
                    // reply counts as success.
                    if ("1".equals(json.optString("code"))) {
                        // getJSONObject throws when "data" is absent, and that success reply is
                        // then reported as the generic failure below.
                        JSONObject data = json.getJSONObject("data");
                        result.retCode = 0;
                        result.descMsg = json.optString("message");
                        result.videoURL = data.optString("videoURL");
                        result.coverURL = data.optString("coverURL");
                    } else {
                        result.retCode = -1;
                        result.descMsg = json.optString("message", "上传失败");
                    }
                } catch (Exception e) {
                    result.retCode = -1;
                    result.descMsg = "上传失败";
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onPublishComplete(result);
                        }
                    }
                });
            }
        }).start();
        // Only means the upload started; success or failure comes later through onPublishComplete.
        return PUBLISH_OK;
    }

    /**
     * Counts the bytes written and reports them as upload progress.
     */
    private class CountingBody extends RequestBody {
        /**
         * The wrapped multipart body, whose type, length and bytes pass through unchanged.
         */
        private final RequestBody body;

        CountingBody(RequestBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // If the length is unknown (-1), percent stays 0: one report is sent, then no more.
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;
                long lastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // The bytes are passed on before counting, so progress covers only bytes that
                    // reached the sink. For a total of 1000, writes of 8 and 12 bytes give 0%
                    // (reported, since lastPercent starts at -1) and then 2% (reported).
                    super.write(source, byteCount);
                    written += byteCount;
                    // At most one report per percent.
                    long percent = total > 0 ? written * 100 / total : 0;
                    if (percent == lastPercent) {
                        return;
                    }
                    lastPercent = percent;
                    // Copied to a final local because written keeps changing before the posted
                    // Runnable runs.
                    final long uploaded = written;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onPublishProgress(uploaded, total);
                            }
                        }
                    });
                }
            });
            // Without the flush, bytes still held in the Okio buffer would not reach the sink, and
            // the last progress step would be missed.
            body.writeTo(counting);
            counting.flush();
        }
    }
}
