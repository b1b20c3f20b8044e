/*
 * Fetches an ExamListBean list with no arguments through an Observable of BaseBean. The View gets
 * the unwrapped list or a String failure message.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.ExamListBean;

import io.reactivex.Observable;

import java.util.List;

public interface QuestionsDetailContract {
    interface Model extends IModel {
        Observable<BaseBean<List<ExamListBean>>> getTypeList();
    }

    interface View extends IBaseView {
        void getTypeListOk(List<ExamListBean> data);
        void getTypeListFailed(String msg);
    }
}
