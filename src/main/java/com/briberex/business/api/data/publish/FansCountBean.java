package com.briberex.business.api.data.publish;

/**
 * Fan count of the shop from /mch/vod/fans/count.
 */
public class FansCountBean {
    private String count;

    public String getCount() {
        return count;
    }
}
