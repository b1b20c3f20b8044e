/*
 * Stand-in for the BaseRecyclerViewAdapterHelper 2.x library (not served at this API): an item that
 * names its row type for BaseMultiItemQuickAdapter. Own code written from the app's callers.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
