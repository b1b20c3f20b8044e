/*
 * Loads paged SearchResultBean data wrapped twice, first in BaseListBean and then in BaseBean. On
 * success the View receives the inner BaseListBean, not a bare list; on failure it receives a
 * String message.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.SearchResultBean;

import io.reactivex.Observable;

public interface QaHeatContract {
    interface Model extends IModel {
        Observable<BaseBean<BaseListBean<SearchResultBean>>> loadQaReplies(int page, int limit);
    }

    interface View extends IBaseView {
        void returnLoadQaRepliesSuccess(BaseListBean<SearchResultBean> bean);
        void returnLoadQaRepliesFailed(String msg);

    }
}
