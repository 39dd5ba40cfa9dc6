package com.briberex.business.api.data;

/**
 * Selection is a boolean here, unlike the "1"/"0" string in DataTimeBean.
 */
public class State {

    public String tiem;
    public String title ;
    public boolean isBule;
    /*
     * tiem  时间点
     *  isBule 是否当前选中
     */
}
