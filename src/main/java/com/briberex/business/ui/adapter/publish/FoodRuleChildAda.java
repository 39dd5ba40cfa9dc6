/*
 * Lists the options of one rule group with a checked or unchecked icon and toggles them on tap.
 * The check state lives in the FoodsParamsChildBean objects, and each tap writes it through both
 * the constructor's rules list and the adapter's own mData at the same index before redrawing
 * everything.
 */
package com.briberex.business.ui.adapter.publish;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.data.publish.FoodsParamsChildBean;

import java.util.ArrayList;

public class FoodRuleChildAda extends BaseQuickAdapter<FoodsParamsChildBean, BaseViewHolder> {
    private ArrayList<FoodsParamsChildBean> rules = new ArrayList<>();
    /**
     * When true, a tap first clears every option, so at most one stays checked.
     */
    private boolean isSingleCheck = false;

    public FoodRuleChildAda(int layoutResId, ArrayList<FoodsParamsChildBean> rules, boolean isSingleCheck) {
        super(layoutResId);
        this.rules = rules;
        this.isSingleCheck = isSingleCheck;
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodsParamsChildBean item) {
        helper.setText(R.id.tv_content, item.getName());
        if (item.isCheck()) {
            helper.setImageResource(R.id.cb, R.mipmap.ic_rule_checked);
        } else {
            helper.setImageResource(R.id.cb, R.mipmap.ic_rule_uncheck);
        }
        helper.setOnClickListener(R.id.ll_rule, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old state must be read before the single-check loop clears it; otherwise the
                // tapped option would always end up checked.
                boolean check = item.isCheck();
                // Example with 3 options where option 1 is checked: tapping option 2 clears all,
                // then sets option 2 to true; tapping option 1 again clears all and sets it to
                // false, leaving none checked.
                if (isSingleCheck) {
                    for (int i = 0; i < rules.size(); i++) {
                        rules.get(i).setCheck(false);
                        mData.get(i).setCheck(false);
                    }
                }
                // Without single check this only flips the tapped option, so several can be
                // checked at once.
                rules.get(helper.getLayoutPosition()).setCheck(!check);
                mData.get(helper.getLayoutPosition()).setCheck(!check);
                notifyDataSetChanged();
            }
        });
    }
}
