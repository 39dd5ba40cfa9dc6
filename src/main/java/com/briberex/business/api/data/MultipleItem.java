package com.briberex.business.api.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Row of OrderDownFragment's multi-type list; the item type picks the row layout (1 or 2).
 */
public class MultipleItem implements MultiItemEntity {
    private final int itemType;

    public MultipleItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
