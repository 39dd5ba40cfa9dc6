package com.briberex.business.api.data.publish;

import java.io.Serializable;
import java.util.List;

/**
 * Coupon templates of /mch/coupon/info/query grouped by type: full (满减), discount (折扣), reduction (立减).
 */
public class CouponListBean {
    private List<CouponBean> full;
    private List<CouponBean> discount;
    private List<CouponBean> reduction;

    public List<CouponBean> getFull() {
        return full;
    }

    public List<CouponBean> getDiscount() {
        return discount;
    }

    public List<CouponBean> getReduction() {
        return reduction;
    }

    /**
     * One coupon template. Serializable: lists of it travel in Intent extras ("choose_coupon").
     */
    public static class CouponBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String template_id;
        private String title;
        /**
         * "F" 满减券, "D" 折扣券, "R" 立减券.
         */
        private String type;
        private String image;
        /**
         * "Y" when image is the default picture (no dark overlay).
         */
        private String is_default_img;
        /**
         * Chosen in the coupon picker (client side).
         */
        private boolean select;

        public String getTemplate_id() {
            return template_id;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getImage() {
            return image;
        }

        public String getIs_default_img() {
            return is_default_img;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
