/*
 * Loads one page of comments for a course and passes the data to the view when the response is OK.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.CourseCommentAllContract;
import com.lanvelix.commonsdk.RxUtils;

import javax.inject.Inject;

@FragmentScope
public class CourseCommentAllPresenter extends BasePresenter<CourseCommentAllContract.Model, CourseCommentAllContract.View> {
    /**
     * Set by field injection after construction and cleared in onDestroy; no method here reads it.
     */
    @Inject
    AppManager mAppManager;
    @Inject
    public CourseCommentAllPresenter(CourseCommentAllContract.Model model, CourseCommentAllContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
    }

    /**
     * 课程评论列表
     */
    public void loadCourseComment(int classTypeId,int pageNum, int pageSize) {
        // pageNum and pageSize go to the model unchanged. A response that is not OK, or an error,
        // produces no view call.
        mModel.loadCourseComment(classTypeId,pageNum, pageSize).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(commentListBeanListBean -> {
                    if (commentListBeanListBean.isOk()) {
                        mRootView.returnLoadCourseComment(commentListBeanListBean.data);
                    }
                }, throwable -> {
                    throwable.getMessage();
                });
    }
}
