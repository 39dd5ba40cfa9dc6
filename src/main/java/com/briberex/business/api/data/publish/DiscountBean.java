/*
 * Holds a discount's name and amount as two strings, each with a plain getter and setter.
 */
package com.briberex.business.api.data.publish;

public class DiscountBean {
    private String disCountName;// 	折扣名称
    /**
     * Kept as a String, so nothing here parses it or checks its range.
     */
    private String disCountNum;

    public String getDisCountName() {
        return disCountName;
    }

    public void setDisCountName(String disCountName) {
        this.disCountName = disCountName;
    }

    public String getDisCountNum() {
        return disCountNum;
    }

    public void setDisCountNum(String disCountNum) {
        this.disCountNum = disCountNum;
    }
}
