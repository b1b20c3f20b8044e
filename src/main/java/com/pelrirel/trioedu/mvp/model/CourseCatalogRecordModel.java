/*
 * Backs a recorded-course catalog screen with four network calls. Each one obtains the ApiSerivce
 * Retrofit service from the repository manager given at construction and forwards its arguments
 * unchanged. The calls load the lecture's passage list, report video study length, check pay
 * status and start a protocol signature. Results come back as the service's Observables, to be
 * subscribed and unwrapped by the caller.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CourseCatalogPassageBean;
import com.pelrirel.trioedu.bean.CourseSignBean;
import com.pelrirel.trioedu.bean.StatusBean;
import com.pelrirel.trioedu.mvp.contract.CourseCatalogRecordContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class CourseCatalogRecordModel extends BaseModel implements CourseCatalogRecordContract.Model {

    @Inject
    public CourseCatalogRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseBean<List<CourseCatalogPassageBean>>> loadCourseCatalog(int lectureId) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).loadCourseRecordCatalog(lectureId);
    }

    /**
     * Returns an untyped BaseBean, so any payload arrives without a declared type and the caller
     * must read it accordingly; companyID is sent as a string while the two ids are ints.
     */
    @Override
    public Observable<BaseBean> getVideoStudyLength(String companyID, int classTypeID, int lectureId) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getVideoStudyLength(companyID, classTypeID, lectureId);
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
