/*
 * Declares an item bank list request and a subject lookup by String id. getSubjectSuccess carries
 * a position alongside the subjects, but getSubject takes no position. That position must
 * therefore come from the caller, not from the response.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.ExamListBean;
import com.pelrirel.trioedu.bean.SubjectBean;

import io.reactivex.Observable;

import java.util.List;

public interface ExamListContract {
    interface View extends IBaseView{

        void returnItemBankListfail();

        void returnItemBankListSuccess(List<ExamListBean> data);

        void getSubjectSuccess(List<SubjectBean> data,int position);
    }

    interface Model extends IModel{



        Observable<BaseBean<List<ExamListBean>>>getSubjectAcquisition();

        Observable<BaseBean<List<SubjectBean>>> getSubject(String subjectId);
    }
}
