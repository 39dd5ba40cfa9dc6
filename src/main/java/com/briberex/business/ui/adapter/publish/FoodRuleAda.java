/*
 * Shows one row per rule group, with the group name and a nested vertical list of that group's
 * options. Each bind builds a fresh FoodRuleChildAda over the group's child beans and passes along
 * whether the group allows a single choice. That flag and the child beans are what the child
 * adapter's toggle logic works on.
 */
package com.briberex.business.ui.adapter.publish;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.data.publish.FoodsParamsGroupBean;

import java.util.ArrayList;

public class FoodRuleAda extends BaseQuickAdapter<FoodsParamsGroupBean, BaseViewHolder> {
    private ArrayList<FoodsParamsGroupBean> rules = new ArrayList<>();

    public FoodRuleAda(int layoutResId, ArrayList<FoodsParamsGroupBean> rules) {
        super(layoutResId);
        this.rules = rules;
    }

    @Override
    protected void convert(BaseViewHolder holder, FoodsParamsGroupBean item) {
        holder.setText(R.id.tv_content, item.getName());
        RecyclerView recyclerView = holder.getView(R.id.recycler_child);
        // Focus is turned off on the nested list so it does not take focus away from the outer
        // list.
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new child adapter is created on every bind, so no option state lives in the adapter;
        // it lives in the beans.
        FoodRuleChildAda foodRuleChildAda = new FoodRuleChildAda(R.layout.item_food_other_rule, item.getChildBeans(), item.isSingleCheck());
        recyclerView.setAdapter(foodRuleChildAda);
        // The same child bean list was also given to the constructor, which the child adapter uses
        // to keep both lists in step on a tap.
        foodRuleChildAda.replaceData(item.getChildBeans());
    }
}
