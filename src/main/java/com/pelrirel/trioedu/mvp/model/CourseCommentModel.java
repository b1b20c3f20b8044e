/*
 * Provides a course comment screen with three network calls on the ApiSerivce Retrofit service,
 * which it fetches from the constructor's repository manager on each call. It checks a lecture's
 * pay status, starts a protocol signature, and reports the outcome through onZqSuccessCallback.
 * Every call forwards its arguments unchanged and returns the service's Observable.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CourseSignBean;
import com.pelrirel.trioedu.bean.StatusBean;
import com.pelrirel.trioedu.mvp.contract.CourseCommentContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CourseCommentModel extends BaseModel implements CourseCommentContract.Model {

    @Inject
    public CourseCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseBean<StatusBean>> loadPayStatus(int lectureId) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).loadPayStatus(lectureId);
    }

    @Override
    public Observable<BaseBean<CourseSignBean>> startSignProtocol(int courseId) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).startSignProtocol(courseId);
    }

    /**
     * Sends userCode and contractNo as given and returns an untyped BaseBean. Nothing here ties
     * this call to startSignProtocol; any ordering between the two is the caller's.
     */
    @Override
    public Observable<BaseBean> onZqSuccessCallback(String userCode, String contractNo) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).onZqSuccessCallback(userCode, contractNo);
    }
}
