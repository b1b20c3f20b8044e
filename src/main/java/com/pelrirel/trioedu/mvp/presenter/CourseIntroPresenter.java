/*
 * Presenter for a course introduction fragment. It asks its model for intro content by lecture id,
 * passes the data to the view when the response is ok, and otherwise toasts the server's msg.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.CourseIntroContract;
import com.telrero.utils.ToastUtils;
import com.lanvelix.commonsdk.RxUtils;

import javax.inject.Inject;

@FragmentScope
public class CourseIntroPresenter extends BasePresenter<CourseIntroContract.Model, CourseIntroContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public CourseIntroPresenter(CourseIntroContract.Model model, CourseIntroContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference after the base teardown has run.
        this.mAppManager = null;
    }

    /**
     * 获取课程简介相关内容
     *
     * @param lectureId
     */
    public void loadCourseIntroInfo(int lectureId) {
        // Uses applySchedulers, not the loading variant. A thrown error only has its message read,
        // and produces no view call or toast.
        mModel.loadCourseIntro(lectureId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(courseIntroBean -> {
                    if (courseIntroBean.isOk()) {
                        mRootView.returnCourseIntro(courseIntroBean.data);
                    }else{
                        ToastUtils.show(courseIntroBean.msg);
                    }
                }, throwable -> throwable.getMessage());
    }
}
