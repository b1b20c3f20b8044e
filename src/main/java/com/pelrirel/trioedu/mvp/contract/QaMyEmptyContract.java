/*
 * Loads a page of SearchResultBean replies filtered by a key String. It has the same nested
 * BaseListBean shape and callbacks as QaMyRepliesContract but is declared separately, so the two
 * can change independently.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.SearchResultBean;

import io.reactivex.Observable;

public interface QaMyEmptyContract {
    interface Model extends IModel {
        Observable<BaseBean<BaseListBean<SearchResultBean>>> loadQaReplies(int page, int limit, String key);
    }

    interface View extends IBaseView {
        void returnLoadQaRepliesSuccess(BaseListBean<SearchResultBean> bean);
        void returnLoadQaRepliesFailed(String msg);

    }
}
