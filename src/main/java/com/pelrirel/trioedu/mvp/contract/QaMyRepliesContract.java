/*
 * Requests a page of SearchResultBean items for a key String as BaseBean around BaseListBean. The
 * View takes the inner BaseListBean on success or a String message on failure.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.SearchResultBean;

import io.reactivex.Observable;

public interface QaMyRepliesContract {
    interface Model extends IModel {
        Observable<BaseBean<BaseListBean<SearchResultBean>>> loadQaReplies(int page, int limit, String key);
    }

    interface View extends IBaseView {
        void returnLoadQaRepliesSuccess(BaseListBean<SearchResultBean> bean);
        void returnLoadQaRepliesFailed(String msg);

    }
}
