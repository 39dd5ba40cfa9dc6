package com.briberex.business.api.data.publish;

/**
 * Answer of /mch/goods/info/details; the editor reads nothing from it yet.
 */
public class GoodsDetailBean {
}
