/*
 * Shows the signed-in account's received comments as a scrolling list. initData sets up the list
 * and the loading layout, then getList asks ApiService.getComment for data. The callback moves the
 * loading layout to its content, empty or error state, and puts the rows into QuickAdapter. The
 * error state's retry button runs getList again. Tapping a row opens VideoPlayActivity with that
 * row's video URL and cover.
 */
package com.briberex.business.ui.activity.message;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.CommentDataListBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.image.ImageLoader;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.activity.mine.VideoPlayActivity;
import com.briberex.business.widget.LoadingLayout;

import java.util.ArrayList;

import okhttp3.Call;

public class CommentListActivity extends MyBaseActivity {

    @BindView(R.id.rc_content)
    RecyclerView recyclerview;
    /**
     * Created in initData before getList runs, because the response callback writes into it with
     * replaceData.
     */
    QuickAdapter quickAdapter;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        setTitle("评论");
        recyclerview.setLayoutManager(new LinearLayoutManager(CommentListActivity.this));
        recyclerview.setHasFixedSize(true);
        // The adapter is assigned to the field inside the same expression, so the item listener
        // and the network callback below can use quickAdapter.
        recyclerview.setAdapter(quickAdapter = new QuickAdapter());
        // Sets the text and image the loading layout shows when the request returns no comments.
        if (loadingLayout != null) {
            loadingLayout.setEmptyText("暂无评论");
            loadingLayout.setEmptyImage(R.mipmap.com);
        }
        getList();
        // Only the error state's retry reaches this listener: it switches back to the loading
        // view, then fetches the whole list again.
        this.loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                }
                getList();
            }
        });
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Both extras are read from the clicked row's bean, so a row with no play URL
                    // or cover passes null to VideoPlayActivity.
                    Intent intent = new Intent(getApplicationContext(), VideoPlayActivity.class);
                    intent.putExtra("videoUrl", quickAdapter.getItem(position).getPlayurl());
                    intent.putExtra("cover", quickAdapter.getItem(position).getCover());
                    startActivity(intent);


            }
        });

    }

    /**
     * Each call fetches the full list and replaces what the adapter holds, so a retry never
     * duplicates rows.
     */
    private void getList() {
        ApiService.getComment(new MyHttpCallBack<HttpData<CommentDataListBean>>() {
            @Override
            public void myError(Call call, Exception e, int i) {
                // A failed request shows a network-error toast and puts the layout in its error
                // state, where the retry listener is waiting.
                toastNetError();
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
            }

            @Override
            public void onResponse(HttpData<CommentDataListBean> response, int id) {
                // The null checks run left to right and stop at the first null, so a missing
                // response, wrapper or list never reaches size(). An empty list is treated like a
                // null one and shows the empty state. For example, 3 comments show the content
                // view with 3 rows, and 0 comments show the empty text.
                if (response != null && response.getData()!=null && response.getData().getData()!=null && response.getData().getData().size() > 0) {
                    if (loadingLayout != null) {
                        loadingLayout.showContent();
                    }
                    ArrayList<CommentDataListBean.DataBean> data =(ArrayList<CommentDataListBean.DataBean>) response.getData().getData();
                    // replaceData swaps out all previous rows instead of appending to them.
                    quickAdapter.replaceData(data);
                } else {
                    if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_commentlist;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }


    /**
     * Binds one comment per row in item_commentlitst. Each row shows the commenter's avatar, the
     * commented video's cover, and the name, text and date.
     */
    public class QuickAdapter extends BaseQuickAdapter<CommentDataListBean.DataBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_commentlitst);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommentDataListBean.DataBean item) {
            // The avatar falls back to R.mipmap.heds when loading fails. The cover at riv uses
            // loadImage, which is given no fallback here.
            ImageLoader.loadImageWithError((ImageView) helper.itemView.findViewById(R.id.iv_tu), item.getCmnt_avatar(), R.mipmap.heds);
            ImageLoader.loadImage((ImageView) helper.itemView.findViewById(R.id.riv), item.getCover());
            helper.setText(R.id.tv_title, item.getCmnt_uname());
            helper.setText(R.id.tv_content, item.getComment());
            helper.setText(R.id.tv_datas, item.getCmnt_date());
        }


    }


}
