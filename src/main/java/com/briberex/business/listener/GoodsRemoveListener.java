package com.briberex.business.listener;

/**
 * Callback from the goods list adapters to their fragment: a row is removed from the chosen list,
 * or the goods is deleted on the server.
 */
public interface GoodsRemoveListener {

    void removeGoods(String type, String goodsId);

    void deleteGoods(String goodsId);
}
