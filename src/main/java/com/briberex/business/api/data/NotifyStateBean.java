/*
 * Holds seven status strings, with names such as like_sts and video_pub, behind plain getters and
 * setters; nothing here interprets or checks the values.
 */
package com.briberex.business.api.data;

public class NotifyStateBean {


    /**
     * at_sts : 1
     * cmnt_sts : 1
     * follow_user : 2
     * like_sts : 1
     * status : 1
     * video_pub : 1
     * video_rec : 1
     */

    private String at_sts;
    /**
     * Values are kept as the strings received, e.g. "1" or "2" in the sample above. Any comparison
     * must be a string comparison or parse first, and unset fields are null.
     */
    private String cmnt_sts;
    private String follow_user;
    private String like_sts;
    private String status;
    private String video_pub;
    private String video_rec;

    public String getAt_sts() {
        return at_sts;
    }

    public void setAt_sts(String at_sts) {
        this.at_sts = at_sts;
    }

    public String getCmnt_sts() {
        return cmnt_sts;
    }

    public void setCmnt_sts(String cmnt_sts) {
        this.cmnt_sts = cmnt_sts;
    }

    public String getFollow_user() {
        return follow_user;
    }

    public void setFollow_user(String follow_user) {
        this.follow_user = follow_user;
    }

    public String getLike_sts() {
        return like_sts;
    }

    public void setLike_sts(String like_sts) {
        this.like_sts = like_sts;
    }

    public String getStatus() {
        return status;
    }

    /**
     * status is a separate field from the six per-item ones; setting it does not change the
     * others.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getVideo_pub() {
        return video_pub;
    }

    public void setVideo_pub(String video_pub) {
        this.video_pub = video_pub;
    }

    public String getVideo_rec() {
        return video_rec;
    }

    public void setVideo_rec(String video_rec) {
        this.video_rec = video_rec;
    }
}
