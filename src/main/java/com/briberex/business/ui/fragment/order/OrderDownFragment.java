/*
 * Shows fixed sample rows in two layouts and sends a bill-info request whose answer is ignored.
 * Each call of onFragmentVisibleChange, whether the fragment is shown or hidden, builds fifty
 * MultipleItem entries, a new layout manager and a new MultipleItemQuickAdapter. It then calls
 * ApiService.getBillInfo with "1" and "20".
 */
package com.briberex.business.ui.fragment.order;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.BillInfoBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.MultipleItem;
import com.briberex.business.base.MyBaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OrderDownFragment extends MyBaseLazyFragment {


    @BindView(R.id.rc_content)
    RecyclerView recyclerview;
    private MultipleItemQuickAdapter quickAdapter;


    public static OrderDownFragment newInstance() {
        return new OrderDownFragment();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {


        List<MultipleItem> muList = new ArrayList<>();

        for (int i = 0; 50 > i; i++) {
            // Positions 0 and 20 get type 1 and the other 48 get type 2, so the fifty rows hold
            // two item_mult1 rows.
            if (0 == i || 20 == i) {
                muList.add(new MultipleItem(1));
            } else {
                muList.add(new MultipleItem(2));
            }
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(quickAdapter = new MultipleItemQuickAdapter(muList));
        quickAdapter.replaceData(muList);

        // Both callbacks are empty, so neither a response nor an error changes the list.
        ApiService.getBillInfo("1", "20", new MyHttpCallBack<HttpData<BillInfoBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(HttpData<BillInfoBean> response, int id) {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orderdown;
    }

    @Override
    protected void onFragmentFirstVisible() {


    }


    public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

        /**
         * Registers item_mult1 for type 1 and item_mult2 for type 2, the two values passed to new
         * MultipleItem above.
         */
        public MultipleItemQuickAdapter(List<MultipleItem> data) {
            super(data);
            addItemType(1, R.layout.item_mult1);
            addItemType(2, R.layout.item_mult2);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultipleItem item) {
            // The switch has no cases, so every row keeps its inflated layout.
            switch (helper.getItemViewType()) {
            }
        }

    }
}
