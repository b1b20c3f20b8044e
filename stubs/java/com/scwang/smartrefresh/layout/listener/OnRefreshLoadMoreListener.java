/*
 * Stand-in for the SmartRefreshLayout 1.x library (not served at this API): one listener for both
 * refresh and load-more. Own code written from the app's callers.
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
