package com.briberex.business.api.data;

import java.util.List;

/**
 * Refund logistics from /mch/express/info/query: courier, waybill number, traces and the refund state.
 */
public class BackGoodsBean {
    private String platform_name;
    private String express_no;
    private List<TracesBean> traces;
    private String status;
    private String amount;
    /**
     * Shown as the refund reason (退款原因).
     */
    private String address;

    public String getPlatform_name() {
        return platform_name;
    }

    public String getExpress_no() {
        return express_no;
    }

    public List<TracesBean> getTraces() {
        return traces;
    }

    public String getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getAddress() {
        return address;
    }

    /**
     * One logistics step: where, what happened and when.
     */
    public static class TracesBean {
        private String location;
        private String station;
        private String timestrap;

        public String getLocation() {
            return location;
        }

        public String getStation() {
            return station;
        }

        public String getTimestrap() {
            return timestrap;
        }
    }
}
