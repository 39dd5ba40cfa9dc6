/*
 * Gson target for the merchant's income list: one row per payment, holding the paying customer, a
 * description, a date and an amount, all as text.
 */
package com.briberex.business.api.data;

import java.util.List;

/**
 * Income list of /mch/user/bill/query. The server sends an array, which MyHttpCallBack wraps as {"data":[..]}.
 */
public class BillInfoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One income row; create_date and amount are kept exactly as the server sends them and are not
     * parsed here.
     */
    public static class DataBean {
        private PayerBean payer;
        private String details;
        private String create_date;
        private String amount;

        public PayerBean getPayer() {
            return payer;
        }

        public String getDetails() {
            return details;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getAmount() {
            return amount;
        }

        /**
         * The customer who paid.
         */
        public static class PayerBean {
            private String avatar;
            private String name;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }
        }
    }
}
