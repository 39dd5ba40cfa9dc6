package com.briberex.business.api.data;

/**
 * Banner added by /mch/ucenter/banner/add: its id, kept with the picture url in ShopInfoBean.BannersBean.
 */
public class AddPicBean {
    private String bid;

    public String getBid() {
        return bid;
    }
}
