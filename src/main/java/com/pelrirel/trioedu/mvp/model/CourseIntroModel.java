/*
 * Fetches a course's intro data for a fragment-scoped screen. It asks the repository manager for
 * ApiSerivce and returns the loadCourseDetailIntro Observable untouched, so the caller subscribes
 * and handles errors.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CourseDetailIntroBean;
import com.pelrirel.trioedu.mvp.contract.CourseIntroContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @Description:      课程详情-简介
 */
@FragmentScope
public class CourseIntroModel extends BaseModel implements CourseIntroContract.Model {

    @Inject
    public CourseIntroModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The lecture id is passed straight through, with no check for zero or negative values.
     */
    @Override
    public Observable<BaseBean<CourseDetailIntroBean>> loadCourseIntro(int lectureId) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).loadCourseDetailIntro(lectureId);
    }
}
