/*
 * Sends the two video-study requests of RecordClassRoomContract.Model to ApiSerivce through the
 * inherited repository manager and returns each Observable unchanged; arguments are matched purely
 * by position.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.mvp.contract.RecordClassRoomContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Sends each RecordClassRoomContract.Model request through ApiSerivce.
 */
@ActivityScope
public class RecordClassRoomModel extends BaseModel implements RecordClassRoomContract.Model {
    /**
     * Built by RecordClassRoomModel_Factory with the manager from its provider.
     */
    @Inject
    public RecordClassRoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /*
     * RecordClassRoomPresenter passes the values in ApiSerivce order (classTypeId, lectureId,
     * studyStatus, studyLength, videoLength, realStudyLength), so they are handed on by position.
     */
    @Override
    public Observable<BaseBean> viewVideoLog(String classId, String courseId, int times, long startTimeMillis, long finishTimeMillis, long duration) {
        // All six values are forwarded as they are; the three longs are not converted or checked
        // here.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).viewVideoLog(classId, courseId, times, startTimeMillis, finishTimeMillis, duration);
    }

    @Override
    public Observable<BaseBean> getVideoStudyLength(String courseChapterId, int type, int sourceId) {
        // courseChapterId, type and sourceId go on in that order; both ints are passed as
        // received, with no range checks here.
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getVideoStudyLength(courseChapterId, type, sourceId);
    }
}
