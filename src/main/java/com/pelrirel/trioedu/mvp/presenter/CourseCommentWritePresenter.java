/*
 * Presenter for writing a course comment. It asks its model for the user's info and to publish a
 * comment, passes each Observable through an RxUtils scheduler transformer bound to the view, and
 * hands successful results back to the view. The model and view arrive through the constructor,
 * while the AppManager field is set after construction and dropped in onDestroy.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.CourseCommentWriteContract;
import com.telrero.utils.ToastUtils;
import com.lanvelix.commonsdk.RxUtils;

import javax.inject.Inject;

@FragmentScope
public class CourseCommentWritePresenter extends
        BasePresenter<CourseCommentWriteContract.Model, CourseCommentWriteContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public CourseCommentWritePresenter(CourseCommentWriteContract.Model model, CourseCommentWriteContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so a destroyed presenter no longer holds the app
        // manager.
        this.mAppManager = null;
    }

    /**
     * The view is called only when isOk() is true. A non-ok response and a thrown error both end
     * without any view call or toast. This request uses applySchedulers, not the loading variant.
     */
    public void loadUserInfo(int classTypeId) {
        mModel.loadUserInfo(classTypeId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(userInfoBean -> {
                    if (userInfoBean.isOk()) {
                        mRootView.returnUserInfo(userInfoBean.data);
                    }
                }, throwable -> throwable.getMessage());
    }

    /**
     * Uses the loading variant of the transformer. On a non-ok response the server's msg is
     * toasted. On an error the throwable's message is toasted, and toString() is used when that
     * message is null, so the toast always gets text.
     */
    public void pubCourseComment(int lectureId, String content, int numStars) {
        mModel.pubCourseComment(lectureId, content, numStars)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(bean -> {
                    if (bean.isOk()) {
                        mRootView.returnPubComment(bean);
                    } else {
                        ToastUtils.show(bean.msg);
                    }
                }, throwable -> ToastUtils.show(throwable.getMessage() != null
                        ? throwable.getMessage() : throwable.toString()));
    }
}
