package com.briberex.business.api.data.publish;

import java.util.List;

/**
 * Body of /mch/coupon/info/addto: the coupon templates shown in the store.
 */
public class AddCouponsParamsBean {
    private List<String> template_id;

    public void setTemplate_id(List<String> template_id) {
        this.template_id = template_id;
    }
}
