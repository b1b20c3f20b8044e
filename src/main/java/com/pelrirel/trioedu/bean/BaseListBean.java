package com.pelrirel.trioedu.bean;

import java.util.List;

/**
 * One page of a paged list: the rows in data and the paging counters the lists read
 * (pageNum is the page returned, pageCount the number of pages).
 */
public class BaseListBean<T> {
    private int pageNum;
    private int pageSize;
    private int pageCount;
    private int rowCount;
    private List<T> data;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
