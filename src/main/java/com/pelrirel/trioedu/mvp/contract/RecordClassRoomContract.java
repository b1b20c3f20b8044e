/*
 * Logs a video viewing session and queries study length, both through raw BaseBean Observables.
 * Logging has success and String failure callbacks; the study-length query has only a success
 * callback, which receives the whole wrapper.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;

import io.reactivex.Observable;

public interface RecordClassRoomContract {
    interface Model extends IModel {
        Observable<BaseBean> viewVideoLog(String classId, String courseId, int times,long startTimeMillis,long finishTimeMillis, long duration );
        Observable<BaseBean> getVideoStudyLength(String courseChapterId, int type, int sourceId);
    }

    interface View extends IBaseView {
        void viewVideoLog(BaseBean baseBean);
        void viewVideoLogFailed(String msg);
        void getVideoStudyLengthSuccess(BaseBean baseBean);
    }
}
