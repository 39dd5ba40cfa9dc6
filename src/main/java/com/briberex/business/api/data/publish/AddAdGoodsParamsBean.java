package com.briberex.business.api.data.publish;

import java.util.List;

/**
 * Body of /mch/vod/ad/addto: goods to attach to the ad video vid.
 */
public class AddAdGoodsParamsBean {
    private String type;
    private String vid;
    private List<String> goods_ids;

    public void setType(String type) {
        this.type = type;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setGoods_ids(List<String> goods_ids) {
        this.goods_ids = goods_ids;
    }
}
