package com.briberex.business.api.data.publish;

import java.util.List;

/**
 * Body of /mch/goods/info/addto: goods put into a shop category (type "C", catg_id) or featured (type "F").
 */
public class AddCatgParamsBean {
    private String type;
    private String catg_id;
    private List<String> goods_ids;

    public void setType(String type) {
        this.type = type;
    }

    public void setCatg_id(String catg_id) {
        this.catg_id = catg_id;
    }

    public void setGoods_ids(List<String> goods_ids) {
        this.goods_ids = goods_ids;
    }
}
