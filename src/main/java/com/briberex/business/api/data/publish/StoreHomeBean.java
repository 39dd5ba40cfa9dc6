/*
 * Groups three lists for a store home view: categories, coupons and featured goods. Each list is
 * read and replaced whole through its own getter and setter, and nothing here links one list to
 * another.
 */
package com.briberex.business.api.data.publish;

import java.util.List;

public class StoreHomeBean {

    private List<CatgsBean> catgs;
    private List<CouponListBean.CouponBean> coupons;
    private List<GoodsBean> featureds;

    public List<GoodsBean> getFeatureds() {
        return featureds;
    }

    public void setFeatureds(List<GoodsBean> featureds) {
        this.featureds = featureds;
    }

    public List<CouponListBean.CouponBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponListBean.CouponBean> coupons) {
        this.coupons = coupons;
    }

    public List<CatgsBean> getCatgs() {
        return catgs;
    }

    public void setCatgs(List<CatgsBean> catgs) {
        this.catgs = catgs;
    }

    /**
     * Category entry with an id, a name and a selection flag. Nothing in this class keeps only one
     * entry selected at a time.
     */
    public static class CatgsBean {
        /**
         * Starts false until setSelect is called.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        private String catg_id;
        private String name;

        public String getCatg_id() {
            return catg_id;
        }

        public void setCatg_id(String catg_id) {
            this.catg_id = catg_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
