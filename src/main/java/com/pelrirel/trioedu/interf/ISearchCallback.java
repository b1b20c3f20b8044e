/*
 * Search outcome callback: a BaseListBean of SearchResultBean items on success, or a failure
 * signal that carries no details.
 */
package com.pelrirel.trioedu.interf;

import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.SearchResultBean;

/**
 * ISearchCallback
 */
public interface ISearchCallback {

    void onSearchSuccess(BaseListBean<SearchResultBean> data);

    void onSearchFailed();
}
