package com.briberex.business.listener;

/**
 * Lets the specification adapters tell their dialog that a row changed, or that the small image
 * of a child row is to be picked.
 */
public interface ClothesSpecChangeListener {

    void chooseSmallImg(int parentPosition, int childPosition);

    void notifySpecificationChanged();
}
