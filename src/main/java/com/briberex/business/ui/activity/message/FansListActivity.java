/*
 * Shows either new followers or received likes, chosen by the "flag" string extra on the launching
 * Intent. initData reads the flag and sets the title, the empty-state text and image, and the one
 * adapter that mode needs. getList reads the flag again and calls either
 * ApiService.getAttentionList or ApiService.getZanList. Its callbacks fill the adapter created for
 * that mode and move the loading layout to the content, empty or error state. The error state's
 * retry runs getList again.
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
import com.briberex.business.api.data.FansAttentionBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.image.ImageLoader;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.activity.mine.VideoPlayActivity;
import com.briberex.business.widget.LoadingLayout;

import java.util.List;

import okhttp3.Call;

public class FansListActivity extends MyBaseActivity {

    @BindView(R.id.rc_content)
    RecyclerView recyclerview;
    /**
     * Exists only in "fans" mode. In likes mode it stays null and only quickAdapter is created.
     */
    Quick1Adapter quick1Adapter;
    /**
     * Exists only in likes mode. Its item clicks open VideoPlayActivity for the liked video.
     */
    QuickAdapter quickAdapter;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The Intent must carry the "flag" extra. getStringExtra returns null when it is absent,
        // and calling equals on null throws. Any value other than exactly "fans" selects likes
        // mode.
        setTitle(getIntent().getStringExtra("flag").equals("fans") ? "关注" : "点赞");
        recyclerview.setLayoutManager(new LinearLayoutManager(FansListActivity.this));
        recyclerview.setHasFixedSize(true);
        // This branch has to match the one in getList. getList picks the adapter to fill by the
        // same flag test, so a mismatch would call replaceData on a null field.
        if (getIntent().getStringExtra("flag").equals("fans")) {
            setTitle("关注");
            if (loadingLayout != null) {
                loadingLayout.setEmptyText("暂无粉丝");
                loadingLayout.setEmptyImage(R.mipmap.fanadd);
            }
            recyclerview.setAdapter(quick1Adapter = new Quick1Adapter());
        } else {
            setTitle("点赞");
            if (loadingLayout != null) {
                loadingLayout.setEmptyText("暂无点赞");
                loadingLayout.setEmptyImage(R.mipmap.daiznan);
            }
            recyclerview.setAdapter(quickAdapter = new QuickAdapter());
            // Only likes rows are clickable. Follower rows have no click listener.
            quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Passes the liked video's play URL and cover from the clicked bean, as
                    // CommentListActivity does.
                    Intent intent = new Intent(getApplicationContext(), VideoPlayActivity.class);
                    intent.putExtra("videoUrl", quickAdapter.getItem(position).getPlayurl());
                    intent.putExtra("cover", quickAdapter.getItem(position).getCover());
                    startActivity(intent);

                }
            });
        }
        // getList runs after the adapter has been created, which the response callbacks rely on.
        getList();
        // Retry shows the loading view and then refetches in the same mode.
        this.loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                }
                getList();
            }
        });

    }

    /**
     * Sends one request per call, to the endpoint chosen by the flag. A successful, non-empty
     * result replaces all rows in the matching adapter.
     */
    private void getList() {
        if (getIntent().getStringExtra("flag").equals("fans")) {
            ApiService.getAttentionList(new MyHttpCallBack<HttpData<FansAttentionBean>>() {
                @Override
                public void myError(Call call, Exception e, int i) {
                    toastNetError();
                    if (loadingLayout != null) {
                        loadingLayout.showError();
                    }
                }

                @Override
                public void onResponse(HttpData<FansAttentionBean> response, int id) {
                    // Short-circuit evaluation means the size check runs only after the response,
                    // its data wrapper and the inner list are all non-null. A null or zero-length
                    // list shows the "no fans" empty state.
                    if (response != null &&response.getData()!=null &&  response.getData().getData()!=null && response.getData().getData().size() > 0) {
                        if (loadingLayout != null) {
                            loadingLayout.showContent();
                        }
                        List<FansAttentionBean.DataBean> data = response.getData().getData();
                        // Fills the follower adapter, which exists only because initData went down
                        // the same "fans" branch.
                        quick1Adapter.replaceData(data);
                    } else {
                        if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                    }
                }
            });
        } else {
            // Likes come back as CommentDataListBean, the same shape the comment list uses, so
            // they share its bean and row layout.
            ApiService.getZanList(new MyHttpCallBack<HttpData<CommentDataListBean>>() {
                @Override
                public void myError(Call call, Exception e, int i) {
                    toastNetError();
                    if (loadingLayout != null) {
                        loadingLayout.showError();
                    }
                }

                @Override
                public void onResponse(HttpData<CommentDataListBean> response, int id) {
                    // As in the follower branch, zero likes or any null level falls through to
                    // showEmpty.
                    if (response != null &&response.getData()!=null && response.getData().getData()!=null &&  response.getData().getData().size() > 0) {
                        if (loadingLayout != null) {
                            loadingLayout.showContent();
                        }
                        List<CommentDataListBean.DataBean> data = response.getData().getData();
                        quickAdapter.replaceData(data);
                    } else {
                        if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                        }
                    }
                }
            });
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fanslist;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }


    /**
     * Binds one follower per row in item_fanlitst. Each row shows the avatar with a fallback
     * image, the nickname and the follow date, with a fixed "followed you" line in place of
     * content.
     */
    public class Quick1Adapter extends BaseQuickAdapter<FansAttentionBean.DataBean, BaseViewHolder> {

        public Quick1Adapter() {
            super(R.layout.item_fanlitst);
        }

        @Override
        protected void convert(BaseViewHolder helper, FansAttentionBean.DataBean item) {
            ImageLoader.loadImageWithError((ImageView) helper.itemView.findViewById(R.id.iv_tu), item.getAvatar(), R.mipmap.heds);
            helper.setText(R.id.tv_content, "关注了你");
            helper.setText(R.id.tv_datas, item.getCreateDate());
            helper.setText(R.id.tv_title, item.getNickname());
        }


    }

    /**
     * Reuses the comment row layout for likes. It reads the like_avatar, like_uname and like_date
     * fields directly instead of the comment getters, and puts fixed "liked you" text where the
     * comment text would go.
     */
    public class QuickAdapter extends BaseQuickAdapter<CommentDataListBean.DataBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_commentlitst);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommentDataListBean.DataBean item) {
            // R.mipmap.heds is shown if the liker's avatar fails to load. The video cover below
            // has no fallback.
            ImageLoader.loadImageWithError((ImageView) helper.itemView.findViewById(R.id.iv_tu), item.like_avatar, R.mipmap.heds);
            ImageLoader.loadImage((ImageView) helper.itemView.findViewById(R.id.riv), item.getCover());
            helper.setText(R.id.tv_title, item.like_uname);
            helper.setText(R.id.tv_content, "赞了你");
            helper.setText(R.id.tv_datas, item.like_date);
        }


    }


}
