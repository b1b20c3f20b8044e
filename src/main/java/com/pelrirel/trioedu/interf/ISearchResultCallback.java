/*
 * Receives a chosen search result as type, id and name, and can be handed an ISearchCallback.
 */
package com.pelrirel.trioedu.interf;

/**
 * ISearchResultCallback
 */
public interface ISearchResultCallback {

    /**
     * 返回搜索结果
     * */
    void onSearchResult(int type, int id, String name);


    void onSearchStatus(ISearchCallback searchCallback);
}
