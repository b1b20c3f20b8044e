/*
 * Presenter for the course list screen. It loads either the courses under one category or the list
 * of live open courses from its model. Both requests use the loading scheduler transformer and an
 * ErrorHandleSubscriber built with the injected RxErrorHandler, so stream errors go to that
 * handler, while onNext checks the server's ok flag. Both injected fields are set after
 * construction and cleared in onDestroy.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.http.errorhandler.handler.ErrorHandleSubscriber;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CourseListBean;
import com.pelrirel.trioedu.bean.CourseOpenListBean;
import com.pelrirel.trioedu.mvp.contract.CourseListContract;
import com.lanvelix.commonsdk.RxUtils;

import javax.inject.Inject;

@ActivityScope
public class CourseListPresenter extends BasePresenter<CourseListContract.Model, CourseListContract.View> {
    @Inject
    AppManager mAppManager;
    /**
     * Must be set before either load method runs, because each one builds its subscriber from this
     * field when it subscribes.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public CourseListPresenter(CourseListContract.Model model, CourseListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 根据itemOneId获取课程列表信息
     *
     * @param itemOneId 分类的id
     */
    public void getCourseList(String itemOneId) {
        // On a non-ok response the server's msg goes to the view. An ok response with null data or
        // a null course list updates nothing, so showCourseList only ever receives a non-null
        // list.
        mModel.getCourseList(itemOneId)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<CourseListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<CourseListBean> baseBean) {
                        if (baseBean.isOk()) {
                            CourseListBean courseListBean = baseBean.data;
                            if (courseListBean != null && courseListBean.getCourses() != null) {
                                mRootView.showCourseList(courseListBean.getCourses());
                            }
                        } else {
                            mRootView.showMessage(baseBean.msg);
                        }
                    }
                });
    }

    /**
     * 获取直播公开课列表信息
     */
    public void getOpenCourseList() {
        // Handled the same way as getCourseList, but it checks getLiveOpenCourse() for null before
        // calling showOpenCourseList.
        mModel.getOpenCourseList()
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<CourseOpenListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<CourseOpenListBean> baseBean) {
                        if (baseBean.isOk()) {
                            CourseOpenListBean openListBean = baseBean.data;
                            if (openListBean != null && openListBean.getLiveOpenCourse() != null) {
                                mRootView.showOpenCourseList(openListBean.getLiveOpenCourse());
                            }
                        } else {
                            mRootView.showMessage(baseBean.msg);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both injected fields are released here. A load method called after this point would
        // build its subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
