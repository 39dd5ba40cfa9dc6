/*
 * Gson target for the list of new followers; each row carries an avatar url, a nickname and a
 * follow date as text.
 */
package com.briberex.business.api.data;

import java.util.List;

/**
 * New followers of /mch/content/follow/query; an array wrapped as {"data":[..]}.
 */
public class FansAttentionBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String nickname;
        /**
         * Camel-case, unlike create_date in the other beans, so Gson fills it only from a JSON key
         * named createDate.
         */
        private String createDate;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
