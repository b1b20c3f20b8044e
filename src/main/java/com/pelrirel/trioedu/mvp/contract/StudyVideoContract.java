/*
 * Requests one page of HistoryListBean records as BaseBean around BaseListBean. The View callback
 * takes the inner BaseListBean on success or a String message on failure.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.HistoryListBean;

import io.reactivex.Observable;

public interface StudyVideoContract {
    interface Model extends IModel {
        Observable<BaseBean<BaseListBean<HistoryListBean>>> history(int pageNum, int pageSize);
    }

    interface View extends IBaseView {
        void history(BaseListBean<HistoryListBean> baseListBean);
        void historyFailed(String msg);
    }
}
