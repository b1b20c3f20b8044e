/*
 * Requests an exercise list and its config, both keyed by the same type and limit ints and
 * returned as Observables of BaseBean. The list has success and String failure callbacks; the
 * config callback takes the whole BaseBean wrapper and has no failure variant.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.IntelligentExerciseBean;
import com.pelrirel.trioedu.bean.IntelligentExerciseConfigBean;

import io.reactivex.Observable;

import java.util.List;

public interface SmartExerciseContract {
    interface Model extends IModel {
        Observable<BaseBean<List<IntelligentExerciseBean>>> getExercise(int type, int limit);
        Observable<BaseBean<IntelligentExerciseConfigBean>> getExerciseConfig(int type, int limit);
    }

    interface View extends IBaseView {
        void resWrongListSuccess(List<IntelligentExerciseBean> data);
        void  resWrongListFailed(String msg);
        void getExerciseConfigSuccess(BaseBean<IntelligentExerciseConfigBean> data);
    }
}
