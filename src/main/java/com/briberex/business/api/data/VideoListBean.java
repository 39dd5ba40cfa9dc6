package com.briberex.business.api.data;

import java.util.List;

/**
 * Videos of the shop from /mch/vod/video/query: own videos (hom) and ad videos (adv).
 */
public class VideoListBean {
    private List<HomBean> hom;
    private List<AdvBean> adv;

    public List<HomBean> getHom() {
        return hom;
    }

    public List<AdvBean> getAdv() {
        return adv;
    }

    public static class HomBean {
        /**
         * Selection state of the gallery's edit mode (client side).
         */
        public boolean isChecked;
        private String contentId;
        private String cover;
        private String likes;
        private String url;

        public String getContentId() {
            return contentId;
        }

        public String getCover() {
            return cover;
        }

        public String getLikes() {
            return likes;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class AdvBean {
        /**
         * Selection state of the gallery's edit mode (client side).
         */
        public boolean isChecked;
        private String contentId;
        private String cover;
        private String likes;
        private String url;

        public String getContentId() {
            return contentId;
        }

        public String getCover() {
            return cover;
        }

        public String getLikes() {
            return likes;
        }

        public String getUrl() {
            return url;
        }
    }
}
