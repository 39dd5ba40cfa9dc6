/*
 * Describes one short video for publishing: its media data (format, size, duration, cover, play
 * and first-frame URLs), its text, song and location, the audience settings, and the goods and
 * coupons linked to it as lists of ids. The setters only store values; serialisation reads the
 * fields as they are at that moment.
 */
package com.briberex.business.api.data.publish;

import java.util.List;

/**
 * Body of /mch/vod/video/publish (Gson.toJson): the video, its goods and coupons, and the audience.
 */
public class PublishVideoParamsBean {
    private String content;
    private String type;
    private String format;
    /**
     * Height, width and duration are strings; nothing here checks their units or that they parse.
     */
    private String height;
    private String width;
    private String duration;
    private String cover;
    private String playurl;
    private String first_frame_url;
    private String song_id;
    private String location;
    private String is_download;
    /**
     * fans, distance and gender hold a single value each, while age and region are lists, so
     * several age bands and regions can be chosen at once but only one value of the others.
     */
    private String fans;
    private String distance;
    private String gender;
    /**
     * goods_ids and coupon_ids carry only ids. Each setter stores the caller's list reference, so
     * the list should not change after it is set.
     */
    private List<String> goods_ids;
    private List<String> coupon_ids;
    private List<String> age;
    private List<String> region;

    public void setContent(String content) {
        this.content = content;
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

    public void setSong_id(String song_id) {
        this.song_id = song_id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setIs_download(String is_download) {
        this.is_download = is_download;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGoods_ids(List<String> goods_ids) {
        this.goods_ids = goods_ids;
    }

    public void setCoupon_ids(List<String> coupon_ids) {
        this.coupon_ids = coupon_ids;
    }

    public void setAge(List<String> age) {
        this.age = age;
    }

    public void setRegion(List<String> region) {
        this.region = region;
    }
}
