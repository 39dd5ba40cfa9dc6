/*
 * Shows two vertical lists: goods through FoodGoodsAda, and type labels through FoodGoodsTypeAda
 * with a footer row under them. Both lists are built in onFragmentFirstVisible, so the adapter
 * fields stay null until that callback runs. The fragment passes itself to FoodGoodsAda as its
 * GoodsRemoveListener, so that adapter's remove and delete callbacks arrive here, where both
 * bodies are empty.
 */
package com.briberex.business.ui.fragment.publish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briberex.business.R;
import com.briberex.business.base.MyBaseLazyFragment;
import com.briberex.business.listener.GoodsRemoveListener;
import com.briberex.business.ui.adapter.publish.FoodGoodsAda;
import com.briberex.business.ui.adapter.publish.FoodGoodsTypeAda;

import java.util.ArrayList;
import java.util.List;

public class FoodAllGoodsFragment extends MyBaseLazyFragment implements GoodsRemoveListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_type)
    RecyclerView recyclerType;
    private FoodGoodsAda ada;
    private FoodGoodsTypeAda typeAda;

    public static FoodAllGoodsFragment newInstance() {
        Bundle args = new Bundle();

        FoodAllGoodsFragment fragment = new FoodAllGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_food_all_goods;
    }

    @Override
    protected void onFragmentFirstVisible() {
        initView();
        initEvent();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    private void initView() {
        // Inflated with a null parent, so the root layout params from the XML are not applied from
        // a container; the view is attached as the type list's footer only after the list data is
        // set.
        View footer = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_food_goods_type, null);

        ada=new FoodGoodsAda(R.layout.item_food,this);
        typeAda=new FoodGoodsTypeAda(R.layout.item_food_goods_type);

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerType.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerType.setAdapter(typeAda);
        recycler.setAdapter(ada);

        List<String> s=new ArrayList<>();
        // Each of the four passes adds three labels, giving the type list twelve rows ahead of the
        // footer.
        for(int i=0;i<4;i++){
            s.add("测试");
            s.add("新品上市");
            s.add("测试测试测试");
        }
        typeAda.replaceData(s);
        typeAda.addFooterView(footer);

    }

    private void initEvent() {

    }

    @Override
    public void removeGoods(String type, String id) {

    }

    @Override
    public void deleteGoods(String id) {

    }
}
