/*
 * Declares one request for chapter practice lists by item bank id and type. The View receives
 * either the unwrapped ChapterBean list or a failure signal without a payload.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.ChapterBean;

import io.reactivex.Observable;

import java.util.List;

public interface ExaminationQuestionsBankActivityContract {
    interface View extends IBaseView{

         void returnPracticeListListfail();

         void returnPracticeListList(List<ChapterBean> data);
    }

    interface Model extends IModel{

        Observable<BaseBean<List<ChapterBean>>> getPracticeList(int ItemBankId, int Type);

    }
}
