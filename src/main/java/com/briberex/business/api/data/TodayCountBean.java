/*
 * Holds order counts and amounts for today, the month and all time, plus a refund amount, as seven
 * doubles behind plain getters and setters.
 */
package com.briberex.business.api.data;

public class TodayCountBean {


    /**
     * month_amount : 5555.0
     * month_orders : 3.0
     * refund_amount : 56.0
     * today_amount : 0.0
     * today_orders : 0.0
     * total_amount : 7777.0
     * total_orders : 5.0
     */

    private double today_orders;
    /**
     * Order counts are doubles too, matching sample values like 3.0; a caller showing them as
     * whole numbers must convert, e.g. 3.0 to 3.
     */
    private double month_orders;
    private double total_orders;
    /**
     * Amounts are binary doubles, so values like 0.1 are not stored exactly; format them before
     * display rather than printing the raw value.
     */
    private double today_amount;
    private double month_amount;
    private double total_amount;
    private double refund_amount;

    /**
     * Unset fields read as 0.0 because doubles default to zero, so a missing value can't be told
     * apart from a real zero.
     */
    public double getToday_orders() {
        return today_orders;
    }

    public void setToday_orders(double today_orders) {
        this.today_orders = today_orders;
    }

    public double getMonth_orders() {
        return month_orders;
    }

    public void setMonth_orders(double month_orders) {
        this.month_orders = month_orders;
    }

    public double getTotal_orders() {
        return total_orders;
    }

    public void setTotal_orders(double total_orders) {
        this.total_orders = total_orders;
    }

    public double getToday_amount() {
        return today_amount;
    }

    public void setToday_amount(double today_amount) {
        this.today_amount = today_amount;
    }

    public double getMonth_amount() {
        return month_amount;
    }

    public void setMonth_amount(double month_amount) {
        this.month_amount = month_amount;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public double getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(double refund_amount) {
        this.refund_amount = refund_amount;
    }
}
