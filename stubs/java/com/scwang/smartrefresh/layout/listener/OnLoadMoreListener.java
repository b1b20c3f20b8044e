/*
 * Stand-in for the SmartRefreshLayout 1.x library (not served at this API): called when loading
 * the next page starts. Own code written from the app's callers.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
