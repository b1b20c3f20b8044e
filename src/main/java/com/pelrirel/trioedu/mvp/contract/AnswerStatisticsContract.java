/*
 * Pairs one request with its outcomes. The Model loads statistics for an item bank id passed as a
 * String, and the View gets either the unwrapped AnswerStatisticsBean or a failure message.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.AnswerStatisticsBean;
import com.pelrirel.trioedu.bean.BaseBean;

import io.reactivex.Observable;

public interface AnswerStatisticsContract {
    interface Model extends IModel {

        Observable<BaseBean<AnswerStatisticsBean>> loadData(String itemBankId);
    }

    interface View extends IBaseView {

        void loadSuccess(AnswerStatisticsBean data);
        void loadFailed(String msg);
    }
}
