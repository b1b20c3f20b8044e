/*
 * Loads course lists for an activity screen. One call lists courses under a given first-level item
 * id, and the other lists open courses with no argument. Both return the service Observable
 * unchanged.
 */
package com.pelrirel.trioedu.mvp.model;

import android.app.Application;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.IRepositoryManager;
import com.pelrirel.base.mvp.BaseModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CourseListBean;
import com.pelrirel.trioedu.bean.CourseOpenListBean;
import com.pelrirel.trioedu.mvp.contract.CourseListContract;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CourseListModel extends BaseModel implements CourseListContract.Model {
    /**
     * Set after construction by CourseListModel_MembersInjector, so it is still null inside the
     * constructor. It must stay non-private for that assignment to compile.
     */
    @Inject
    Application mApplication;

    @Inject
    public CourseListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the Application reference after BaseModel finishes its own teardown, so mApplication
     * is null from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<CourseListBean>> getCourseList(String itemOneId) {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getCourseList(itemOneId);
    }

    @Override
    public Observable<BaseBean<CourseOpenListBean>> getOpenCourseList() {
        return mRepositoryManager.obtainRetrofitService(ApiSerivce.class).getOpenCourseList();
    }
}
