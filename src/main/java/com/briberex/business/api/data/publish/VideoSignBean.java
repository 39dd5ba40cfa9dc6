package com.briberex.business.api.data.publish;

/**
 * Upload signature of /mch/tencent/vod/sign, handed to TXUGCPublish.
 */
public class VideoSignBean {
    private String sign;

    public String getSign() {
        return sign;
    }
}
