package com.briberex.business.api.data.publish;

import java.util.List;

/**
 * Goods of a shop category from /mch/goods/info/query; an array wrapped as {"data":[..]}.
 */
public class PublishGoodsListBean {
    private List<GoodsBean> data;

    public List<GoodsBean> getData() {
        return data;
    }
}
