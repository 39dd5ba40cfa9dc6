/*
 * Shows an order list page by page in a RecyclerView inside a SmartRefreshLayout, with a
 * LoadingLayout for the loading, empty and error states. onFragmentFirstVisible sets up the list
 * and fetches the first page. Load-more, the retry button and bus events of type 1 and 10 all go
 * back through getList. getList sends the page field and "15" to ApiService.getOrderList; the same
 * 15 is used later to work out the last page. Its callback replaces the adapter's rows for a first
 * load or appends them on load-more, then moves page forward or turns load-more off. The event
 * handler and the callback share the page and isReflash fields.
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

public class AllOrderFragment extends MyFragment {

    @BindView(R.id.rc_content)
    RecyclerView recyclerview;
    @BindView(R.id.loadlayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Holds the rows of the latest non-empty response only; on load-more that is just the new
     * page, not the whole list.
     */
    private List<OrderDetailBean> data;
    /**
     * Next page to request. It starts at 1 and is reset to 1 by events 1 and 10. The callback
     * advances it only after a non-empty page that is not the last.
     */
    int page = 1;
    /**
     * Becomes true on a type 1 event and nothing here sets it back. Together with a non-null
     * refreshLayout it makes a first-page success show a toast.
     */
    boolean isReflash = false;


    public static AllOrderFragment newInstance() {
        return new AllOrderFragment();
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
       // Only a visible fragment reacts. Type 1 carries the SmartRefreshLayout as its object, so
       // the cast fails on any other object. It restarts at page 1 and reopens load-more. Type 10
       // reloads from page 1.
       if (event.getType() == 1&&isFragmentVisible()){
           page = 1;
           isReflash = true;
           smartRefreshLayout.setNoMoreData(false);
           // Passing the event's layout lets the callback stop that pull-to-refresh spinner and
           // show the refresh toasts.
           getList(false, (SmartRefreshLayout) event.getObject());
       } else if (event.getType() == 10&&isFragmentVisible()){
           page = 1;
           smartRefreshLayout.setNoMoreData(false);
           // Type 10 passes no refresh layout, so no success or failure toast can appear.
           getList(false,null);
       }
    }

    /**
     * Sets up the list on first visibility. It sets the empty image and text, then assigns a new
     * QuickAdapter to the inherited quickAdapter field. This must happen before getList, whose
     * callback writes into quickAdapter.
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

        // Load-more requests the current page value, which the previous response already moved
        // past the rows on screen.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList(true, null);
            }
        });

        // The first fetch has no refresh layout, so a failure shows the LoadingLayout error view,
        // not a toast.
        getList(false, null);

        if (loadingLayout != null) {
            // Retry shows the loading view again and refetches using the current page value.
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
     * Left empty; loading is driven by first visibility, load-more, retry and bus events instead.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    /**
     * loadMore picks append or replace and which view ends its spinner: true ends
     * smartRefreshLayout's footer, false drives loadingLayout. refreshLayout is non-null only for
     * a type 1 event. It is finished on each failure or empty outcome, and on a first-page success
     * when isReflash is set.
     */
    public void getList(final boolean loadMore, final SmartRefreshLayout refreshLayout) {
        // When LoginUtils.isVerityOk() is false, no request is sent. The dialog appears only for a
        // pull-to-refresh call, and the list shows the empty state.
        if (!LoginUtils.isVerityOk()) {
            if (refreshLayout != null) {
                VerityStateDialog.Builder builder = new VerityStateDialog.Builder(getContext(), 1);
                builder.show();
                refreshLayout.finishRefresh();
            }
            if (loadingLayout != null) {
                loadingLayout.showEmpty();
            }
            return;
        }

        // Every argument is a string: page as decimal text and "15", with the remaining four
        // arguments empty.
        ApiService.getOrderList("", page + "",
                "15",
                "", "", "", new MyHttpCallBack<HttpData<OrderListBean>>() {
                    @Override
                    public void myError(Call call, Exception e, int id) {
                        // A pull-to-refresh failure stops the spinner with a failure toast. A
                        // first-load failure then shows the error view with retry, while a
                        // load-more failure only closes the footer and keeps the rows.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            ToastUtils.show("刷新失败!");
                        }

                        if (!loadMore) {
                            if (loadingLayout != null) {
                                loadingLayout.showError();
                            }
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(HttpData<OrderListBean> response, int id) {
                        // A missing body or data wrapper shows the empty state, whatever loadMore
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

                        // On load-more, an empty page closes the footer, turns load-more off and
                        // keeps the shown rows. On a first load it shows the empty state.
                        if (response.getData().getData() == null || response.getData().getData().size() <= 0) {

                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                            if (loadMore) {
                                smartRefreshLayout.finishLoadMore();
                                smartRefreshLayout.finishRefreshWithNoMoreData();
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
                            // The last page is (total + 14) / 15 in integer division. For a total of
                            // "40" that is 3, so page goes 1→2→3 and then load-more is closed.
                            // getTotal() must parse as an int, or parseInt throws.
                            if (page != ((Integer.parseInt(response.getTotal()) + 14) / 15)) {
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

                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            // Same last-page rule as load-more. With total "10" the last page is
                            // (10 + 14) / 15 = 1, so page stays 1 and load-more is turned off at
                            // once. With "16" it is 30 / 15 = 2, and page becomes 2 for the next
                            // load-more.
                            if (page != ((Integer.parseInt(response.getTotal()) + 14) / 15)) {
                                page += 1;
                            } else {
                                smartRefreshLayout.finishRefreshWithNoMoreData();
                            }
                            // Replaces every row, so a refresh or reload drops earlier pages.
                            quickAdapter.replaceData(data);

                        }


                    }
                });
    }
}
