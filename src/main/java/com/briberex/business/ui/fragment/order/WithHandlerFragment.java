/*
 * Shows a paged list of orders, fifteen per page, requested with "2" as the fourth argument, in a
 * RecyclerView inside a load-more layout with a loading, empty and error overlay. The first fetch
 * runs when the fragment first becomes visible. After that, load-more appends the next page, and a
 * type 1 or type 10 message event restarts from page 1 while the fragment is visible. Every fetch
 * goes through getList, whose callback uses the returned total to decide whether to advance page
 * or mark the end of data. The event handler and the callback share page and isReflash.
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

public class WithHandlerFragment extends MyFragment {

    public static WithHandlerFragment newInstance() {
        return new WithHandlerFragment();
    }


    /**
     * Holds the latest non-empty page from the server, which is then either appended to the
     * adapter or replaces its items.
     */
    private List<OrderDetailBean> data;

    @BindView(R.id.rc_content)
    RecyclerView recyclerview;
    @BindView(R.id.loadlayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * 1-based page to request next. It advances only after a non-empty response and is reset to 1
     * by a type 1 or type 10 event.
     */
    int page = 1;//页数
    /**
     * A type 1 event sets this so that a successful first-page reply shows a toast and closes that
     * event's refresh spinner. It stays true afterwards.
     */
    boolean isReflash = false;

    @Override
    protected int getLayoutId() {
        isRegisterEventBus = true;
        return R.layout.fragment_ord_rec;
    }

    @Override
    public void onMainEvent(MessageEvent eventData) {
        super.onMainEvent(eventData);
        // Type 1 carries the refresh layout to close in its object, which must be a
        // SmartRefreshLayout or the cast throws. A hidden fragment ignores both event types, so
        // its page is not reset.
        if (eventData.getType() == 1) {
            if (isFragmentVisible()) {
                page = 1;
                isReflash = true;
                // Clearing the no-more-data state turns load-more back on after an earlier fetch
                // reached the last page.
                smartRefreshLayout.setNoMoreData(false);
                getList(false, (SmartRefreshLayout) eventData.getObject());
            }
        } else if (eventData.getType() == 10) {
            if (isFragmentVisible()) {
                page = 1;
                smartRefreshLayout.setNoMoreData(false);
                getList(false, null);
            }
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        if (loadingLayout != null) {
            loadingLayout.setEmptyImage(R.mipmap.ordem);
            loadingLayout.setEmptyText("暂无订单");
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setHasFixedSize(true);
        quickAdapter = new QuickAdapter();
        recyclerview.setAdapter(quickAdapter);
        // The first fetch is sent before the load-more listener is attached. Load-more always
        // passes isLoadMore true and no refresh layout.
        getList(false, null);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList(true, null);
            }
        });
        if (loadingLayout != null) {
            // Retry shows the loading view and fetches again with the current page, which an error
            // reply leaves unchanged.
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
    protected void onFragmentVisibleChange(boolean b) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取订单列表
     */
    public void getList(boolean isLoadMore, SmartRefreshLayout refreshLayout) {
        // Without passed verification no request is sent. The spinner is closed, the empty view is
        // shown unless loading more, and the verification dialog opens.
        if (!LoginUtils.isVerityOk()) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            if (isLoadMore && smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
            }
            if (!isLoadMore && loadingLayout != null) {
                loadingLayout.showEmpty();
            }
            VerityStateDialog.Builder dialog = new VerityStateDialog.Builder(getContext(), 1);
            dialog.show();
            return;
        }
        // The page number and size go as strings. The size 15 must match the 15 used in the
        // last-page formula below, or the end of data is detected on the wrong page.
        ApiService.getOrderList("", page + "", "15", "2", "", "", new MyHttpCallBack<HttpData<OrderListBean>>() {
            @Override
            public void myError(Call call, Exception e, int i) {
                if (isLoadMore && smartRefreshLayout != null) {
                    // Passing false makes the library close the footer as a failed load. The items
                    // already shown stay, and only a first-page fetch switches to the error view.
                    smartRefreshLayout.finishLoadMore(false);
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                if (!isLoadMore) {
                    if (loadingLayout != null) {
                        loadingLayout.showError();
                    }
                }
            }

            @Override
            public void onResponse(HttpData<OrderListBean> o, int i) {
                // A null envelope, a null list or an empty list all end in the empty view, except
                // that an empty load-more page just ends loading.
                if (o != null && o.getData() != null) {
                    if (o.getData().getData() != null && o.getData().getData().size() > 0) {
                        data = o.getData().getData();
                        if (isLoadMore) {
                            quickAdapter.addData(data);
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishLoadMore();
                            }
                            // The last page is (total + 14)/15 in integer division. With total 40
                            // that is 3, so pages 1 and 2 advance and page 3 marks no more data.
                            // parseInt throws if total is not numeric.
                            if (page != (Integer.parseInt(o.getTotal()) + 14) / 15) {
                                page++;
                            } else if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishRefreshWithNoMoreData();//设置没用更多数据
                            }
                        } else {
                            if (isReflash) {
                                if (refreshLayout != null) {
                                    ToastUtils.show("刷新成功!");
                                    refreshLayout.finishRefresh();
                                }
                            }
                            // With total 12 the last page is (12 + 14)/15 = 1, so a first-page
                            // load already marks no more data and load-more stays off. With total
                            // 40, page moves from 1 to 2.
                            if (page != (Integer.parseInt(o.getTotal()) + 14) / 15) {
                                page++;
                            } else if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishRefreshWithNoMoreData();//设置没用更多数据
                            }
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            // replaceData drops the earlier items, so any reload from page 1 shows
                            // only this page.
                            quickAdapter.replaceData(data);
                        }
                    } else {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        if (isLoadMore) {
                            if (smartRefreshLayout != null) {
                                // An empty load-more page closes the footer and turns off further
                                // load-more in one call, without consulting total.
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                    }
                } else {
                    // A reply with no envelope or no data object shows the empty view whether or
                    // not this was a load-more call.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                    if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                }
            }
        });
    }
}
