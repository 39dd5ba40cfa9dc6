package com.briberex.business.api.data.publish;

import java.util.List;

/**
 * Goods centre of /mch/goods/info/center: plain goods and activity goods.
 */
public class GoodsCenterListBean {
    private List<GoodsBean> goods;
    private List<GoodsBean> activities;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public List<GoodsBean> getActivities() {
        return activities;
    }
}
