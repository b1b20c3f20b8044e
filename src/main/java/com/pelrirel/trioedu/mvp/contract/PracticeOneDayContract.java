/*
 * Loads one page of PracticeOneDayBean items as an Observable of a BaseBean-wrapped list; the View
 * gets the unwrapped rows or a failure signal that carries no message.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.PracticeOneDayBean;

import io.reactivex.Observable;

import java.util.List;

public interface PracticeOneDayContract {
    interface Model extends IModel {
        Observable<BaseBean<List<PracticeOneDayBean>>> getPracticeOneDayist(int page, int limit);
    }


    interface View extends IBaseView {
        void getPracticeOneDayistListSuccess(List<PracticeOneDayBean> rows);
        void getPracticeOneDayistFailed();
    }
}
