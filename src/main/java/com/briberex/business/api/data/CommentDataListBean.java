package com.briberex.business.api.data;

import java.util.List;

/**
 * Comments (/mch/content/comment/query) or likes (/mch/content/like/get_likes) on the shop's videos;
 * an array wrapped as {"data":[..]}. A comment row fills the cmnt_* fields, a like row the like_* ones.
 */
public class CommentDataListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String playurl;
        private String cover;
        private String cmnt_avatar;
        private String cmnt_uname;
        private String comment;
        private String cmnt_date;
        public String like_avatar;
        public String like_uname;
        public String like_date;

        public String getPlayurl() {
            return playurl;
        }

        public String getCover() {
            return cover;
        }

        public String getCmnt_avatar() {
            return cmnt_avatar;
        }

        public String getCmnt_uname() {
            return cmnt_uname;
        }

        public String getComment() {
            return comment;
        }

        public String getCmnt_date() {
            return cmnt_date;
        }
    }
}
