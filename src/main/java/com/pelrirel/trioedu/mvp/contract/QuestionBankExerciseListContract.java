/*
 * Loads a page of QuestionBankExerciseListBean rows as an Observable of a BaseBean-wrapped list.
 * The View gets the unwrapped rows or a failure signal that carries no message.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.QuestionBankExerciseListBean;

import io.reactivex.Observable;

import java.util.List;

public interface QuestionBankExerciseListContract {
    interface Model extends IModel {
        Observable<BaseBean<List<QuestionBankExerciseListBean>>> getExerciseList(int page, int limit);
    }


    interface View extends IBaseView {
        void getExerciseListSuccess(List<QuestionBankExerciseListBean> rows);
        void getExerciseListFailed();
    }
}
