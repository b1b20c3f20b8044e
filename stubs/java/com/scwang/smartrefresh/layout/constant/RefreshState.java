/*
 * Stand-in for the SmartRefreshLayout 1.x library (not served at this API): what the layout is
 * doing now. Own code written from the app's callers.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    Refreshing,
    Loading
}
