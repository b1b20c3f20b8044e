/*
 * Backs a comment-writing screen with two network calls on the ApiSerivce Retrofit service, which
 * is obtained from the constructor's repository manager. One call fetches user info for a class
 * type and the other posts a new comment with a star rating. Both forward arguments unchanged.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.UserInfoBean;
import com.pelrirel.trioedu.mvp.contract.CourseCommentWriteContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CourseCommentWriteModel extends BaseModel implements CourseCommentWriteContract.Model {

    @Inject
    public CourseCommentWriteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the service's getUserInfo with classTypeId as its only argument.
     */
    @Override
    public Observable<BaseBean<UserInfoBean>> loadUserInfo(int classTypeId) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getUserInfo(classTypeId);
    }

    /**
     * content and numStars go out unchecked, so empty text or an out-of-range star count reaches
     * the service as is; the result is an untyped BaseBean.
     */
    @Override
    public Observable<BaseBean> pubCourseComment(int lectureId, String content, int numStars) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).pubCourseComment(lectureId,content,numStars);
    }
}
