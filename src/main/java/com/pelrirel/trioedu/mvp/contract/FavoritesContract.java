/*
 * Declares three error book requests: entries by subject and type id, the question types for a
 * subject, and a single question type by item bank and type id. Only the question type list has a
 * failure callback. getBook's result reaches the View still wrapped in BaseBean.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.ErrorBookBean;
import com.pelrirel.trioedu.bean.QuestionTypeBean;

import io.reactivex.Observable;

import java.util.List;

public interface FavoritesContract {
    interface View extends IBaseView{
        void getErrorBookSuccess(List<ErrorBookBean> data);
        void returnRequestQuestionList(List<QuestionTypeBean>data);

        void returnRequestQuestionListfail();

        void getBookSuccess(BaseBean<QuestionTypeBean> listBaseBean);
    }

    interface Model extends IModel{

        Observable<BaseBean<List<ErrorBookBean>>> getErrorBook(int practiceSubjectId,int practiceTypeId);

        Observable<BaseBean<List<QuestionTypeBean>>>RequestQuestionType(int practiceSubjectId);

        Observable<BaseBean<QuestionTypeBean>>getBook(int ItemBankId,int practiceTypeId);
    }
}
