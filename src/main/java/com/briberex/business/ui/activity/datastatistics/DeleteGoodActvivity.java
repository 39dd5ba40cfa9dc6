/*
 * Shows a screen titled 删除 with a three-column staggered grid of fifty item_goods cells. The
 * adapter is built in initData, so the recycler view must already be bound by then. The items are
 * empty strings and convert does nothing, so each cell shows the inflated layout as it is.
 */
package com.briberex.business.ui.activity.datastatistics;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DeleteGoodActvivity extends MyBaseActivity {

    @BindView(R.id.rc_content)
    RecyclerView recyclerview;
    QuickAdapter quickAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deletegood;
    }

    @Override
    protected int getTitleId() {
        // A non-zero id, unlike ChartsActivity's 0, points the base activity at the title bar that
        // setTitle below fills in.
        return R.id.titbar;
    }

    @Override
    protected void initView() {
        setTitle("删除");
    }

    @Override
    protected void initData() {
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // setHasFixedSize tells RecyclerView that its own size does not change with its contents.
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(quickAdapter = new QuickAdapter());
        List<String> list = new ArrayList<>();
        // Fifty empty strings serve only to make fifty cells.
        for (int i = 0; i < 50; i++) {
            list.add("");
        }
        quickAdapter.replaceData(list);
    }

    public class QuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_goods);
        }

        @Override
        protected void convert(BaseViewHolder holder, String s) {

        }
    }


}
