/*
 * Forwards course-detail requests to the remote ApiSerivce interface. Each method fetches that
 * service from the repository manager and returns its Observable unchanged, so threading,
 * subscription and error handling are left to the caller. The requests cover the course detail,
 * the sign protocol, record and live info, and a success callback.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CourseDetailBean;
import com.pelrirel.trioedu.bean.CourseDetailLiveBean;
import com.pelrirel.trioedu.bean.CourseDetailRecordBean;
import com.pelrirel.trioedu.bean.CourseSignBean;
import com.pelrirel.trioedu.mvp.contract.CourseDetailContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CourseDetailModel extends BaseModel implements CourseDetailContract.Model {

    /**
     * Dagger builds this through CourseDetailModel_Factory. The manager goes to BaseModel, and the
     * request methods reach it through the inherited mRepositoryManager.
     */
    @Inject
    public CourseDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<CourseDetailBean>> loadCourseDetailInfo(int LectureID) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).loadCourseDetailInfo(LectureID);
    }

    @Override
    public Observable<BaseBean<CourseSignBean>> startSignProtocol(int courseId) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).startSignProtocol(courseId);
    }

    @Override
    public Observable<BaseBean<CourseDetailRecordBean>> loadCourseRecordInfo(int lectureID, int type) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).loadCourseDetailRecordInfo(lectureID, type);
    }

    /**
     * Unlike the record lookup, the live lookup takes the lecture id as a String, so a caller
     * holding an int must convert it before calling.
     */
    @Override
    public Observable<BaseBean<CourseDetailLiveBean>> loadCourseLiveInfo(String lectureID, int type) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).loadCourseLiveInfo(lectureID, type);
    }

    /**
     * Sends the user code and contract number as given. The response is a raw BaseBean with no
     * typed payload.
     */
    @Override
    public Observable<BaseBean> onZqSuccessCallback(String userCode, String contractNo) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).onZqSuccessCallback(userCode,contractNo);
    }
}
