package com.briberex.business.api.data.music;

import java.io.Serializable;
import java.util.List;

/**
 * Music channels of /mch/music/channel; an array wrapped as {"data":[..]}.
 */
public class MusicChannlBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One channel. Serializable: it travels to OnlineMusicItemFragment in its arguments under "channel".
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String channel_id;
        private String channel_name;

        public String getChannel_id() {
            return channel_id;
        }

        public String getChannel_name() {
            return channel_name;
        }
    }
}
