package com.briberex.business.api.data.publish;

import java.util.ArrayList;

/**
 * Spec editor model (client side): one clothes size and its colour rows.
 */
public class ClothesAddSpecBean {
    private String size;
    private ArrayList<ClothesAddSpecChildBean> childBeans;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public ArrayList<ClothesAddSpecChildBean> getChildBeans() {
        return childBeans;
    }

    public void setChildBeans(ArrayList<ClothesAddSpecChildBean> childBeans) {
        this.childBeans = childBeans;
    }
}
