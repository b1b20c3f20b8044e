/*
 * Requests one page of PySubjectBean items filtered by a subject String as an Observable of a
 * BaseBean-wrapped list; the View gets the rows or a bare failure.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.PySubjectBean;

import io.reactivex.Observable;

import java.util.List;

public interface PySubjectContract {
    interface Model extends IModel {
        Observable<BaseBean<List<PySubjectBean>>> getExaminationPaperList(int page, int limit, String subject );
    }


    interface View extends IBaseView {
        void paperListSuccess(List<PySubjectBean> rows);
        void paperListFailed();
    }
}
