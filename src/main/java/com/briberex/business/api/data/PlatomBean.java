package com.briberex.business.api.data;

import java.util.List;

/**
 * Courier platforms of /mch/express/info/platform; an array wrapped as {"data":[..]}.
 */
public class PlatomBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Platform name shown in the picker and the code sent back with the delivery.
     */
    public static class DataBean {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
