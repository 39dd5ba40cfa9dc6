package com.briberex.business.api.data;

import java.util.List;

/**
 * Shop labels of /mch/label/info/query; an array wrapped as {"data":[..]}.
 */
public class LableBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * labelId is a JSON number.
     */
    public static class DataBean {
        private int labelId;
        private String name;

        public int getLabelId() {
            return labelId;
        }

        public String getName() {
            return name;
        }
    }
}
