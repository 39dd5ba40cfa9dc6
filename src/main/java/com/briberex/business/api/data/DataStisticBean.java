/*
 * Holds six counts, for evaluations, follows and likes, each as a total and an ayer-prefixed
 * variant, behind plain getters and setters with no logic.
 */
package com.briberex.business.api.data;

public class DataStisticBean {


    /**
     * ayerEvalNum : 1
     * ayerFollowNum : 0
     * ayerLikeNum : 0
     * evalNum : 3
     * followNum : 1
     * likeNum : 4
     */

    private String ayerEvalNum;
    /**
     * Every count is a String even though the sample values above are whole numbers. Callers must
     * parse before doing arithmetic, and a value that was never set stays null.
     */
    private String ayerFollowNum;
    private String ayerLikeNum;
    private String evalNum;
    private String followNum;
    private String likeNum;

    public String getAyerEvalNum() {
        return ayerEvalNum;
    }

    public void setAyerEvalNum(String ayerEvalNum) {
        this.ayerEvalNum = ayerEvalNum;
    }

    public String getAyerFollowNum() {
        return ayerFollowNum;
    }

    public void setAyerFollowNum(String ayerFollowNum) {
        this.ayerFollowNum = ayerFollowNum;
    }

    public String getAyerLikeNum() {
        return ayerLikeNum;
    }

    public void setAyerLikeNum(String ayerLikeNum) {
        this.ayerLikeNum = ayerLikeNum;
    }

    public String getEvalNum() {
        return evalNum;
    }

    public void setEvalNum(String evalNum) {
        this.evalNum = evalNum;
    }

    public String getFollowNum() {
        return followNum;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }
}
