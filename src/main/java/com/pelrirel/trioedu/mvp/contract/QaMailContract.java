/*
 * Fetches a page of QaMailBean results as BaseBean around BaseListBean. The View gets the whole
 * inner BaseListBean on success or a String message on failure.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.QaMailBean;

import io.reactivex.Observable;

public interface QaMailContract {

    interface Model extends IModel {
        Observable<BaseBean<BaseListBean<QaMailBean>>> loadQaReplies(int page, int limit);
    }

    interface View extends IBaseView {
        void returnLoadQaRepliesSuccess(BaseListBean<QaMailBean> bean);
        void returnLoadQaRepliesFailed(String msg);

    }
}
