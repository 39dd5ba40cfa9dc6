/*
 * Shows a list of fifty placeholder rows in a RecyclerView under the title set in initView.
 * initData gives the list a vertical layout and an adapter, then hands the adapter fifty empty
 * strings. The adapter's convert does nothing, so every row is the item_sellout layout exactly as
 * inflated.
 */
package com.briberex.business.ui.activity.datastatistics;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;

import java.util.ArrayList;

public class WithGoodActvivity extends MyBaseActivity {
    @Override
    protected void initData() {
        // recyclerview is filled by the @BindView binding and must be bound before initData runs,
        // or this line throws NullPointerException.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setHasFixedSize(true);
        quickAdapter = new QuickAdapter();
        recyclerview.setAdapter(quickAdapter);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            list.add("");
        }
        // replaceData swaps in the whole list, so calling initData again still shows fifty rows,
        // not a hundred.
        quickAdapter.replaceData(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withgoods;
    }

    @Override
    protected void initView() {
        setTitle("带货");
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    QuickAdapter quickAdapter;
    @BindView(R.id.rc_content)
    RecyclerView recyclerview;

    public class QuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_sellout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {

        }
    }
}
