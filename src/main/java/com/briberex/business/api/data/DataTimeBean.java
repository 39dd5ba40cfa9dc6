package com.briberex.business.api.data;

/**
 * Selection is held as text, so "1" and "0" must be compared as strings.
 */
public class DataTimeBean {
    public String time;
    public String state;
// time 时间点
// state 1-当前选中， 0 非当前选中
}
