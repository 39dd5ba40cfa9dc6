/*
 * Groups a follower summary with a list of individual follower entries. Both are plain holders
 * filled by setters, and no logic ties the summary counts to the list length.
 */
package com.briberex.business.api.data;

import java.util.List;

/**
 * 粉丝数据实体
 */
public class FansTodayBean {
    /**
     * Null until setFollowSum is called; nothing here creates a default instance.
     */
    private FollowSumBean followSum;
    /**
     * Stored by reference, so later changes to the list passed in show through getFollowUserInfo.
     */
    private List<FollowUserInfoBean> followUserInfo;

    public FollowSumBean getFollowSum() {
        return followSum;
    }

    public void setFollowSum(FollowSumBean followSum) {
        this.followSum = followSum;
    }

    public List<FollowUserInfoBean> getFollowUserInfo() {
        return followUserInfo;
    }

    public void setFollowUserInfo(List<FollowUserInfoBean> followUserInfo) {
        this.followUserInfo = followUserInfo;
    }

    public static class FollowSumBean {

        /**
         * countFans : 5
         * daySum : 5
         */

        private long countFans;
        private long daySum;

        public long getCountFans() {
            return countFans;
        }

        /**
         * Takes an int that widens into the long field on assignment, so the getter returns the
         * same value as a long.
         */
        public void setCountFans(int countFans) {
            this.countFans = countFans;
        }

        public long getDaySum() {
            return daySum;
        }

        public void setDaySum(int daySum) {
            this.daySum = daySum;
        }
    }

    public static class FollowUserInfoBean {
        /**
         * followDate : 2020-06-11
         */

        private String followDate;
        private String followUser;
        private String userAvatar;

        /**
         * This getter and setter pair reads and writes the followDate field, whose sample value
         * above is a yyyy-MM-dd date string kept unparsed.
         */
        public String getFollowData() {
            return followDate;
        }

        public void setFollowData(String followDate) {
            this.followDate = followDate;
        }

        public String getFollowUser() {
            return followUser;
        }

        public void setFollowUser(String followUser) {
            this.followUser = followUser;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }
    }
}
