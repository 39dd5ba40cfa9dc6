package com.briberex.business.api.data.publish;

import java.util.List;

/**
 * The shop's ad video from /mch/vod/ad/home. An empty vid means no ad has been published yet.
 * relations are the goods shown with the shop, brings the goods carried in the video.
 */
public class AdHomeBean {
    private String vid;
    private String title;
    private String cover;
    private String playurl;
    /**
     * "Y" when the ad is switched on.
     */
    private String is_open;
    private List<GoodsBean> relations;
    private List<GoodsBean> brings;

    public String getVid() {
        return vid;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getPlayurl() {
        return playurl;
    }

    public String getIs_open() {
        return is_open;
    }

    public List<GoodsBean> getRelations() {
        return relations;
    }

    public List<GoodsBean> getBrings() {
        return brings;
    }
}
