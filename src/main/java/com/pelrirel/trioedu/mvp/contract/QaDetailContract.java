/*
 * Loads one QaReplyDetailBean by its int replyId through an Observable of BaseBean and passes the
 * View either the unwrapped bean or a failure message.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.QaReplyDetailBean;

import io.reactivex.Observable;

public interface QaDetailContract {
    interface Model extends IModel {
        Observable<BaseBean<QaReplyDetailBean>> loadQaReplyDetail(int replyId);
    }

    interface View extends IBaseView {
        void returnQaReplyDetailSuccess(QaReplyDetailBean bean);
        void returnQaReplyDetailFailed(String msg);

    }
}
