package com.briberex.business.listener;

/**
 * Callback from the shop category adapter (CatgAda) to its fragment.
 */
public interface CatgListener {

    /** The "add category" entry was tapped. */
    void addCatg();

    /** The category with this id and name is to be deleted. */
    void delCatg(String catgId, String name);
}
