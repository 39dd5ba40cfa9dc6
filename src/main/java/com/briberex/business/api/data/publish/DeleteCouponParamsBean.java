package com.briberex.business.api.data.publish;

import java.util.List;

/**
 * Body of /mch/coupon/info/usable: the coupon templates to delete.
 */
public class DeleteCouponParamsBean {
    private List<String> template_id;

    public void setTemplate_id(List<String> template_id) {
        this.template_id = template_id;
    }
}
