// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout).
package com.scwang.smartrefresh.layout.api;

/** The 1.x layout interface: every method is the 2.x one. */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
