package com.briberex.business.api.data.publish;

import java.util.ArrayList;

/**
 * Food rule editor model (client side): a rule group and its options; singleCheck allows one option only.
 */
public class FoodsParamsGroupBean {
    private String name;
    private boolean singleCheck;
    private ArrayList<FoodsParamsChildBean> childBeans;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSingleCheck() {
        return singleCheck;
    }

    public void setSingleCheck(boolean singleCheck) {
        this.singleCheck = singleCheck;
    }

    public ArrayList<FoodsParamsChildBean> getChildBeans() {
        return childBeans;
    }

    public void setChildBeans(ArrayList<FoodsParamsChildBean> childBeans) {
        this.childBeans = childBeans;
    }
}
