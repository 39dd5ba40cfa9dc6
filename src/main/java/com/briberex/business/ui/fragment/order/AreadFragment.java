/*
 * Lists orders page by page like AllOrderFragment, but its getOrderList call passes "4" as the
 * fourth argument where that one passes an empty string. On first visibility it builds the list,
 * fetches page 1 and registers load-more and retry, all of which call getList. Bus events of type
 * 1 and 10 reset page to 1 and refetch while the fragment is visible. The callback replaces rows
 * for a first load or appends them on load-more, then advances page or turns load-more off at the
 * last page.
 */
package com.briberex.business.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.data.OrderDetailBean;
import com.briberex.business.api.data.OrderListBean;
import com.briberex.business.base.MyFragment;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.widget.LoadingLayout;
import com.briberex.business.widget.VerityStateDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import okhttp3.Call;

public class AreadFragment extends MyFragment {
    @BindView(R.id.rc_content)
    RecyclerView recyclerview;
    @BindView(R.id.loadlayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Holds only the latest non-empty page of rows; on load-more that is the appended page, not
     * the whole list.
     */
    private List<OrderDetailBean> data;
    /**
     * Next page to request. Events 1 and 10 reset it to 1, and the callback advances it after a
     * non-last, non-empty page.
     */
    int page = 1;
    /**
     * A type 1 event sets it to true and nothing here clears it. With a non-null refreshLayout it
     * enables the success toast on a first-page load.
     */
    boolean isReflash = false;


    public static AreadFragment newInstance() {
        return new AreadFragment();
    }


    /**
     * Besides returning the layout id, sets the inherited isRegisterEventBus flag to true.
     */
    @Override
    protected int getLayoutId() {
        isRegisterEventBus = true;
        return R.layout.fragment_ord_rec;
    }

    @Override
    public void onMainEvent(MessageEvent event) {
        super.onMainEvent(event);
        // Only a visible fragment reacts. Type 1 must carry a SmartRefreshLayout, restarts at page
        // 1 and reopens load-more. Type 10 refetches page 1.
        if (event.getType() == 1&&isFragmentVisible()){
            page = 1;
            isReflash = true;
            smartRefreshLayout.setNoMoreData(false);
            // The event's layout is passed on so the callback can stop that pull-to-refresh
            // spinner.
            getList(false, (SmartRefreshLayout) event.getObject());
        } else if (event.getType() == 10&&isFragmentVisible()){
            page = 1;
            smartRefreshLayout.setNoMoreData(false);
            // With no refresh layout, no toast follows this reload.
            getList(false,null);
        }
    }


    /**
     * Assigns a new QuickAdapter to the inherited quickAdapter field before getList runs, because
     * the callback fills that adapter. The first fetch here starts before the load-more listener
     * is registered.
     */
    @Override
    protected void onFragmentFirstVisible() {
        if (loadingLayout != null) {
            loadingLayout.setEmptyImage(R.mipmap.ordem);
            loadingLayout.setEmptyText("暂无订单");
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(quickAdapter = new QuickAdapter());
        getList(false, null);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList(true, null);
            }
        });

        if (loadingLayout != null) {
            // Retry shows the loading view and refetches with the current page value.
            loadingLayout.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadingLayout != null) {
                        loadingLayout.showLoading();
                    }
                    getList(false, null);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Left empty; fetching is driven by first visibility, load-more, retry and bus events.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    /**
     * loadMore chooses append or replace and whether the footer or loadingLayout reflects the
     * outcome. refreshLayout is non-null only for a type 1 event; failure and empty outcomes stop
     * its spinner.
     */
    public void getList(final boolean loadMore, final SmartRefreshLayout refreshLayout) {
        // Here the verification dialog shows on any unverified call, including the first load,
        // retry and load-more. The list also shows the empty state.
        if (!LoginUtils.isVerityOk()) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            if (loadingLayout != null) {
                loadingLayout.showEmpty();
            }

            VerityStateDialog.Builder builder = new VerityStateDialog.Builder(getContext(), 1);
            builder.show();
            return;
        }

        // Sends an empty first argument, page as decimal text, "15", "4", and two empty strings.
        ApiService.getOrderList("",
                page + "",
                "15",
                "4",
                "", "", new MyHttpCallBack<HttpData<OrderListBean>>() {
                    @Override
                    public void myError(Call call, Exception e, int id) {
                        // A failed load-more keeps the shown rows and closes the footer.
                        if (loadMore && smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                        }
                        // A pull-to-refresh spinner is stopped with no failure toast, unlike
                        // AllOrderFragment.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        // Only a first load switches to the error view with retry.
                        if (!loadMore) {
                            if (loadingLayout != null) {
                                loadingLayout.showError();
                            }
                        }

                    }

                    @Override
                    public void onResponse(HttpData<OrderListBean> response, int id) {
                        // A missing body or data wrapper shows the empty state whatever loadMore
                        // is.
                        if (response == null || response.getData() == null) {
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                            if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                            return;
                        }

                        if (response.getData().getData() == null || response.getData().getData().size() <= 0) {

                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                            // An empty load-more page turns load-more off through
                            // finishRefreshWithNoMoreData, without a separate finishLoadMore call.
                            if (loadMore) {
                                if (smartRefreshLayout != null) {
                                    smartRefreshLayout.finishRefreshWithNoMoreData();
                                }
                            } else if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                            return;
                        }

                        data = response.getData().getData();
                        if (loadMore) {

                            // Appends only this page's rows after those already shown.
                            quickAdapter.addData(data);
                            smartRefreshLayout.finishLoadMore();
                            // The last page is (total + 14) / 15 in integer division. A total of "40"
                            // gives 3, so page advances to 3 and then no-more-data is set. A
                            // non-numeric total makes parseInt throw.
                            if (page != (Integer.parseInt(response.getTotal()) + 14) / 15) {
                                page += 1;
                            } else {

                                smartRefreshLayout.finishRefreshWithNoMoreData();

                            }


                        } else {
                            /**
                             * 如果为下拉刷新，则需要吐司提示
                             */
                            if (isReflash) {
                                if (refreshLayout != null) {
                                    ToastUtils.show("刷新成功!");
                                    refreshLayout.finishRefresh();
                                }

                            }
                            // Same rule on a first load. A total of "15" gives (15 + 14) / 15 = 1,
                            // so page stays 1 and load-more is turned off. A total of "30" gives
                            // 44 / 15 = 2, so page becomes 2.
                            if (page != (Integer.parseInt(response.getTotal()) + 14) / 15) {
                                page += 1;
                            } else {

                                smartRefreshLayout.finishRefreshWithNoMoreData();

                            }

                            // Content is shown in the same callback that hands the rows to the
                            // adapter.
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            // Replaces every row, so a refresh drops earlier pages.
                            quickAdapter.replaceData(data);

                        }


                    }
                });
    }
}
