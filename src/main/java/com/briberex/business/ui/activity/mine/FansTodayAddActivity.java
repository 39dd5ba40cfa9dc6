/*
 * Shows today's new followers: a header with today's gain and the total count, and a list of each
 * follower's name, follow date and avatar. initData sets up the empty state, the list and the
 * tv_erweima button, then calls getFanList. The retry listener of the LoadingLayout calls
 * getFanList as well. The reply drives the LoadingLayout: a network failure or missing data shows
 * the error view, a null or empty follower list shows the empty view, and any followers show the
 * content. The header counters are updated separately from the list whenever the sum block is
 * present.
 */
package com.briberex.business.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.FansTodayBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.image.ImageLoader;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.widget.ErWeiMaDialog;
import com.briberex.business.widget.LoadingLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import okhttp3.Call;

public class FansTodayAddActivity extends MyBaseActivity {

    @BindView(R.id.rc_content)
    RecyclerView recyclerview;
    QuickAdapter quickAdapter;
    @BindView(R.id.tv_erweima)
    TextView tv_erweima;
    @BindView(R.id.tv_fans)
    TextView tv_fans;
    @BindView(R.id.tv_fanall)
    TextView tv_fanall;

    @BindView(R.id.loading)
    LoadingLayout loading;

    @Override
    protected void initData() {
        setTitle("今日新增");

        //空界面
        if (loading != null) {
            loading.setEmptyText("暂无粉丝");
            loading.setEmptyImage(R.mipmap.fanadd);
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recy_devide));
        recyclerview.addItemDecoration(itemDecoration);
        recyclerview.setAdapter(quickAdapter = new QuickAdapter());
        tv_erweima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens ErWeiMaDialog with its default settings. Nothing on this screen waits for
                // it.
                new ErWeiMaDialog.Builder(FansTodayAddActivity.this).show();
            }
        });
        if (loading != null) {
            loading.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (loading != null) {
                        // Switches to the loading view before the new request, so the error view
                        // is not left showing while it runs.
                        loading.showLoading();
                    }
                    getFanList();

                }
            });
        }

        // Only retries call showLoading first. The first load does not.
        getFanList();
    }

    private void getFanList() {

        ApiService.getFansAddList(new MyHttpCallBack<HttpData<FansTodayBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                // A network failure shows both a toast and the error view, from which retry sends
                // the request again.
                toastNetError();
                if (loading != null) {
                    loading.showError();
                }
            }

            @Override
            public void onResponse(HttpData<FansTodayBean> response, int id) {

                if (response != null && response.getData() != null) {

                    // The counters are set before the list check, so they update even when the
                    // list is empty. For example, daySum 5 and countFans 120 show "+5" and "120".
                    if (response.getData().getFollowSum() != null) {
                        FansTodayBean.FollowSumBean followSumBean = response.getData().getFollowSum();
                        long countFans = followSumBean.getCountFans();
                        long daySum = followSumBean.getDaySum();
                        tv_fans.setText("+" + daySum);
                        tv_fanall.setText(countFans + "");
                    }

                    // A null or zero-length follower list counts as empty, not as an error.
                    if (response.getData().getFollowUserInfo() != null && response.getData().getFollowUserInfo().size() > 0) {
                        if (loading != null) {
                            loading.showContent();
                        }
                        List<FansTodayBean.FollowUserInfoBean> mdatas = response.getData().getFollowUserInfo();
                        quickAdapter.replaceData(mdatas);
                    } else {
                        if (loading != null) {
                            loading.showEmpty();
                        }
                    }

                } else {

                    // A null response or null data is shown as an error, the same as a network
                    // failure.
                    if (loading != null) {
                        loading.showError();
                    }
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fansaddtoday;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {

    }


    /**
     * Puts the follower name in tv_title and the follow date in tv_datas, and loads the avatar URL
     * through ImageLoader into the round image view.
     */
    public class QuickAdapter extends BaseQuickAdapter<FansTodayBean.FollowUserInfoBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_fanlitst);
        }


        @Override
        protected void convert(BaseViewHolder helper, FansTodayBean.FollowUserInfoBean o) {
            helper.setText(R.id.tv_title, o.getFollowUser());
            helper.setText(R.id.tv_datas, o.getFollowData());
            CircleImageView iv = helper.itemView.findViewById(R.id.iv_tu);
            ImageLoader.loadImage(iv, o.getUserAvatar());
        }


    }
}
