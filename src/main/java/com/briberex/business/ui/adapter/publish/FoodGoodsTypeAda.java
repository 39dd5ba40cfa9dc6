package com.briberex.business.ui.adapter.publish;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;

/**
 * The food goods type names in the left-hand column of FoodAllGoodsFragment.
 */
public class FoodGoodsTypeAda extends BaseQuickAdapter<String, BaseViewHolder> {

    public FoodGoodsTypeAda(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
