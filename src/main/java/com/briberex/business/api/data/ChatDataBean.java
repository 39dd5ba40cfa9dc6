package com.briberex.business.api.data;

import java.util.List;

/**
 * Chart series of /mch/report/info/day|month|year; an array wrapped as {"data":[..]}.
 */
public class ChatDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One bar: its label (day or month) and value; total is a number the chart scales by.
     */
    public static class DataBean {
        private double total;
        private String label;

        public double getTotal() {
            return total;
        }

        public String getLabel() {
            return label;
        }
    }
}
