/*
 * Holds the listener, parameters and result used by TXUGCPublish's video upload.
 */
package com.briberex.business.videoupload;

/**
 * Types of the short-video upload ({@link TXUGCPublish}).
 */
public class TXUGCPublishTypeDef {

    /**
     * Both methods are called on the main thread.
     */
    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }

    /**
     * publishVideo needs signature and videoPath.
     */
    public static class TXPublishParam {
        /**
         * Upload signature from ApiService.getVideoUploadSign.
         */
        public String signature;
        public String videoPath;
        /**
         * Optional.
         */
        public String coverPath;
    }

    /**
     * Failures carry retCode -1 and a message, with no URLs.
     */
    public static class TXPublishResult {
        /**
         * 0 = success.
         */
        public int retCode;
        public String descMsg;
        public String videoURL;
        public String coverURL;
    }
}
