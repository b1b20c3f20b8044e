/*
 * Presenter for the course detail screen. It requests course detail, a replay record, live info
 * and a signing protocol from its model, each through an RxUtils transformer bound to the view,
 * and forwards successful data to the view. Thrown errors are logged with a "Course===" prefix.
 * The replay and live requests also toast the server's msg on a non-ok response. After the
 * signature callback to the model succeeds, the presenter reloads the course detail, so the view
 * receives detail data again.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.CourseSignBean;
import com.pelrirel.trioedu.mvp.contract.CourseDetailContract;
import com.telrero.utils.LogUtils;
import com.telrero.utils.ToastUtils;
import com.lanvelix.commonsdk.RxUtils;

import javax.inject.Inject;

@ActivityScope
public class CourseDetailPresenter extends BasePresenter<CourseDetailContract.Model, CourseDetailContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public CourseDetailPresenter(CourseDetailContract.Model model, CourseDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
    }

    /**
     * 根据课程id获取课程详情
     *
     * @param lectureID
     */
    public void loadCourseDetailInfo(int lectureID) {
        // A non-ok response is dropped without a view call or toast. Only thrown errors are
        // logged.
        mModel.loadCourseDetailInfo(lectureID)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(courseDetailBean -> {
                    if (courseDetailBean.isOk()) {
                        mRootView.returnCourseDetail(courseDetailBean.data);
                    }
                }, throwable -> LogUtils.e("Course===" + throwable.toString()));
    }

    /**
     * 启动签名方法
     *
     * @param liveNo
     */
    public void startSignProtocol(int liveNo) {
        // On success the view receives bean.data through returnSignProtocol. A non-ok response
        // produces no message.
        mModel.startSignProtocol(liveNo)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(bean -> {
                    if (bean.isOk()) {
                        mRootView.returnSignProtocol(bean.data);
                    }
                }, throwable -> LogUtils.e("Course===" + throwable.toString()));
    }

    /**
     * 根据课程id获取课程回放
     *
     * @param lectureID
     */
    public void loadCourseRecordInfo(int lectureID, int checkRecord) {
        // checkRecord goes to the model unchanged. On a non-ok response the server's msg is
        // toasted and the view is not called.
        mModel.loadCourseRecordInfo(lectureID, checkRecord)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(courseRecordBean -> {
                    if (courseRecordBean.isOk()) {
                        mRootView.returnRecordInfo(courseRecordBean.data);
                    }else{
                        ToastUtils.show(courseRecordBean.msg);
                    }
                }, throwable -> LogUtils.e("Course===" + throwable.toString()));
    }

    /**
     * 获取直播课相关信息
     *
     * @param courseId
     * @param userType
     */
    public void loadCourseLiveInfo(String courseId, int userType) {
        // courseId is a String here, while the other lookups take an int. It goes to the model as
        // is, together with userType.
        mModel.loadCourseLiveInfo(courseId, userType)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(courseLiveBean -> {
                    if (courseLiveBean.isOk()) {
                        mRootView.returnLiveInfo(courseLiveBean.data);
                    }else{
                        ToastUtils.show(courseLiveBean.msg);
                    }
                }, throwable -> LogUtils.e("Course===" + throwable.toString()));
    }

    /**
     * 签名成功后回调
     *
     * @param mCourseSignBean
     * @param classTypeId
     */
    public void onZqSuccessCallback(CourseSignBean mCourseSignBean, int classTypeId) {
        // Reads only the user code and the contract number from the bean, so mCourseSignBean must
        // be non-null. classTypeId is not sent to the model; it is kept to reload the detail on
        // success. This call uses applySchedulers, while the reload it triggers uses the loading
        // variant.
        mModel.onZqSuccessCallback(mCourseSignBean.getUserCode(),mCourseSignBean.getContractNo())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(baseBean -> {
                    if (baseBean.isOk()) {
                        // Starts a second request through loadCourseDetailInfo, which calls
                        // returnCourseDetail again if that response is ok.
                        loadCourseDetailInfo(classTypeId);
                        LogUtils.e(baseBean.code+"签署回调成功!");
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                });
    }
}
