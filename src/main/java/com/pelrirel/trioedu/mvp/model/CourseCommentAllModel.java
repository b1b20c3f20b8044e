/*
 * Serves a fragment-scoped list of all comments on a lecture. The single call obtains the
 * ApiSerivce Retrofit service from the constructor's repository manager and requests one page of
 * comments, wrapped in BaseListBean inside BaseBean.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.CourseCommentBean;
import com.pelrirel.trioedu.mvp.contract.CourseCommentAllContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CourseCommentAllModel extends BaseModel implements CourseCommentAllContract.Model {

    @Inject
    public CourseCommentAllModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * lectureId, pageNum and pageSize pass through unchecked; which page number comes first is set
     * by the service, not here.
     */
    @Override
    public Observable<BaseBean<BaseListBean<CourseCommentBean>>> loadCourseComment(int lectureId, int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).loadCourseComment(lectureId,pageNum,pageSize);
    }
}
