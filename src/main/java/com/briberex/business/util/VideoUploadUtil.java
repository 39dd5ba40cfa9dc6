/*
 * Starts one short-video upload through TXUGCPublish: each call builds a fresh publisher,
 * configures it with the app id and the caller's listener, and passes the signature, video path
 * and cover path. If publishVideo returns a non-zero code, a failure result carrying that code is
 * sent to the same listener, so callers see a failed start through onPublishComplete.
 */
package com.briberex.business.util;

import com.briberex.business.MyApplication;
import com.briberex.business.videoupload.TXUGCPublish;
import com.briberex.business.videoupload.TXUGCPublishTypeDef;

public class VideoUploadUtil {

    // 云点播 AppID
    private static final int APP_ID = 1234567890;

    public static void uploadVideo(String signature,
                                   String videoPath,
                                   String coverPath,
                                   TXUGCPublishTypeDef.ITXVideoPublishListener listener) {

        // The app id is passed as a string to the constructor and again as an int through
        // setAppId.
        TXUGCPublish mVideoPublish = new TXUGCPublish(MyApplication.context, APP_ID + "");
        mVideoPublish.setAppId(APP_ID);
        // The listener is set before publishVideo so it is in place once publishing starts.
        mVideoPublish.setListener(listener);

        TXUGCPublishTypeDef.TXPublishParam publishParam = new TXUGCPublishTypeDef.TXPublishParam();
        publishParam.signature = signature;       // 数字签名
        publishParam.videoPath = videoPath;         // 视频文件
        publishParam.coverPath = coverPath;              // 视频封面
        int publishCode = mVideoPublish.publishVideo(publishParam); // 发布短视频

        // 启动发布失败时直接回调结果
        if (publishCode != 0) {
            // A code of 0 means the publish started; this method reports only a non-zero code,
            // with a fixed "publish failed" message.
            TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
            result.retCode = publishCode;
            result.descMsg = "发布失败";
            listener.onPublishComplete(result);
        }
    }
}
