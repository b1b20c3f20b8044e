/*
 * Requests a page of daily tests for a bankId using the raw BaseBean type. The View success
 * callback therefore receives the whole untyped wrapper and must read its payload itself.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;

import io.reactivex.Observable;

public interface QuestionBankDailyTestContract {
    interface Model extends IModel {
        Observable<BaseBean> reqQuestionBankDailyTestList(String bankId,int pageNum , int pageSize);
    }

    interface View extends IBaseView {
        void resQuestionBankDailyTestSuccess(BaseBean baseBean);
        void resQuestionBankDailyTestFailed(String msg);


    }
}
