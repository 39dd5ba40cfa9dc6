/*
 * Collects an ad video's metadata and its goods for the publish body. Each setter only stores a
 * value. Fields never set stay null, so a partial update sets only the fields it changes.
 */
package com.briberex.business.api.data.publish;

import java.util.List;

/**
 * Body of /mch/vod/ad/publish (Gson.toJson); also used to update single ad fields.
 */
public class PublishAdParamsBean {
    /**
     * vid names the ad being changed; AdHomeBean reports an empty vid while no ad exists yet.
     */
    private String vid;
    private String title;
    /**
     * This takes the same values as AdHomeBean.is_open, where "Y" means the ad is switched on.
     */
    private String is_open;
    private String type;
    private String format;
    private String height;
    private String width;
    private String duration;
    private String cover;
    private String playurl;
    private String first_frame_url;
    /**
     * These string lists pair with the GoodsBean lists of the same names in AdHomeBean, so only
     * ids are sent, not whole goods objects.
     */
    private List<String> relations;
    private List<String> brings;

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setPlayurl(String playurl) {
        this.playurl = playurl;
    }

    public void setFirst_frame_url(String first_frame_url) {
        this.first_frame_url = first_frame_url;
    }

    public void setRelations(List<String> relations) {
        this.relations = relations;
    }

    public void setBrings(List<String> brings) {
        this.brings = brings;
    }
}
