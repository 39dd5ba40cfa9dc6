// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), handing on to the 2.x kernel.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The 1.x class name over the served 2.x layout: all behaviour (srl* attributes, finishRefresh,
 * setNoMoreData, ...) is the 2.x kernel's. The 1.x listeners are 2.x listeners, so the inherited
 * setOnRefreshListener/setOnLoadMoreListener accept them. Like 1.x, a layout without its own
 * header/footer children gets default ones (the classic header and footer).
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        if (mRefreshHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        super.onAttachedToWindow();
        if (mRefreshFooter == null) {
            // the default footer must not switch load-more on: only a load-more listener does
            boolean enableLoadMore = mEnableLoadMore;
            setRefreshFooter(new ClassicsFooter(getContext()));
            mEnableLoadMore = enableLoadMore;
        }
    }
}
