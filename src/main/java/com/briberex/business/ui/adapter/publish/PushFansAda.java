/*
 * Inflates the given layout for each string item and binds no data to it.
 */
package com.briberex.business.ui.adapter.publish;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PushFansAda extends BaseQuickAdapter<String , BaseViewHolder> {
    public PushFansAda(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
