/*
 * Gives a live-course catalog screen four network calls. Each one gets the ApiSerivce Retrofit
 * service from the repository manager passed at construction and returns that service's Observable
 * with the arguments unchanged. The calls fetch a paged catalog, one lesson's detail, a lecture's
 * pay status, and the start of a protocol signature. Any ordering between them is left to the
 * caller.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CourseCatalogLiveBean;
import com.pelrirel.trioedu.bean.CourseDetailLiveBean;
import com.pelrirel.trioedu.bean.CourseSignBean;
import com.pelrirel.trioedu.bean.StatusBean;
import com.pelrirel.trioedu.mvp.contract.CourseCatalogLiveContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CourseCatalogLiveModel extends BaseModel implements CourseCatalogLiveContract.Model {

    @Inject
    public CourseCatalogLiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * pageNum and pageSize go to loadCourseLiveCatalog as given; nothing here checks their range,
     * so page numbering follows the service.
     */
    @Override
    public Observable<BaseBean<CourseCatalogLiveBean>> loadCourseCatalogLive(int classTypeID, int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).loadCourseLiveCatalog(classTypeID,pageNum,pageSize);
    }

    /**
     * Calls loadCourseLiveRecordInfo and yields a CourseDetailLiveBean for the lesson picked by
     * classTypeID and lessonId, with type forwarded.
     */
    @Override
    public Observable<BaseBean<CourseDetailLiveBean>> loadCourseRecordLive(int classTypeID, int lessonId, int type) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).loadCourseLiveRecordInfo(classTypeID,lessonId,type);
    }

    @Override
    public Observable<BaseBean<StatusBean>> loadPayStatus(int lectureId) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).loadPayStatus(lectureId);
    }

    @Override
    public Observable<BaseBean<CourseSignBean>> startSignProtocol(int courseId) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).startSignProtocol(courseId);
    }
}
