package com.briberex.business.api.data;

/**
 * Holder of the rejection reasons of a failed certification.
 */
public class FailCheckBean {

    public static class AuditDetailBean {
        private String reject_reason;

        public String getReject_reason() {
            return reject_reason;
        }

        public void setReject_reason(String reject_reason) {
            this.reject_reason = reject_reason;
        }
    }
}
