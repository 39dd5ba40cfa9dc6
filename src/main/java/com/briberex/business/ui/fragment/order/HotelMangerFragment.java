/*
 * Fills a RecyclerView with eleven empty-string rows using item_hotelmanger, whose adapter binds
 * nothing, so each row shows its layout unchanged. The setup sits in onFragmentVisibleChange. Each
 * visibility change, shown or hidden, therefore builds a new layout manager, adapter and list,
 * while onFragmentFirstVisible does nothing.
 */
package com.briberex.business.ui.fragment.order;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.base.MyBaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

public class HotelMangerFragment extends MyBaseLazyFragment {
    @BindView(R.id.rc_content)
    RecyclerView recyclerview;
    private QuickAdapter quickAdapter;
    public static HotelMangerFragment newInstance() {
        return new HotelMangerFragment();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(quickAdapter = new QuickAdapter());
        List<String>data = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            data.add("");
        }
        quickAdapter.replaceData(data);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orderdown;
    }
    @Override
    protected void onFragmentFirstVisible() {

    }

    public class QuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


        public QuickAdapter() {
            super(R.layout.item_hotelmanger);
        }

        /**
         * Leaves each row exactly as inflated; the empty String items are not read.
         */
        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }
}
