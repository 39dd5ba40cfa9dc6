/*
 * Sets up an empty, unfilled message list. initData gives the RecyclerView a vertical layout
 * manager but attaches no adapter and makes no request. It then configures the loading layout's
 * empty text and image and switches straight to the empty state.
 */
package com.briberex.business.ui.activity.message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.widget.LoadingLayout;

public class MessageContentListActivity extends MyBaseActivity {

    @BindView(R.id.rc_content)
    RecyclerView recyclerview;
    QuickNewsAdapter quickNewsAdapter;
    QuickCashAdapter quickCashAdapter;
    @BindView(R.id.loading)
    LoadingLayout loading;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        setTitle("盛视小助手");
        recyclerview.setLayoutManager(new LinearLayoutManager(MessageContentListActivity.this));
        recyclerview.setHasFixedSize(true);
        if (loading != null) {
            loading.setEmptyText("暂无消息");
            loading.setEmptyImage(R.mipmap.newss);
            // The empty state is shown immediately, because this screen never loads any data.
            loading.showEmpty();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newlist;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }


    /**
     * A row adapter for plain strings with the item_newslitst layout. Its convert writes nothing
     * into the row.
     */
    public class QuickNewsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public QuickNewsAdapter() {
            super(R.layout.item_newslitst);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
        }


    }

    public class QuickCashAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public QuickCashAdapter() {
            super(R.layout.item_veritylitst);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
        }


    }
}
