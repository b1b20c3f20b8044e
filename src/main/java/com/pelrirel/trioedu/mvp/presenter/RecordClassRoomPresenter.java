/*
 * Reports video viewing progress and fetches a saved study length for an activity-scoped view.
 * Both methods use RxUtils.applySchedulers with the view instead of the loading variant. Both
 * subscribe with lambda consumers rather than an error-handler subscriber, so errors are handled
 * locally and never reach the view. Only mAppManager is field-injected, and onDestroy clears it.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.base.utils.LogUtils;
import com.pelrirel.trioedu.mvp.contract.RecordClassRoomContract;
import com.lanvelix.commonsdk.RxUtils;

import javax.inject.Inject;

/**
 * RecordClassRoomPresenter
 */

@ActivityScope
public class RecordClassRoomPresenter extends BasePresenter<RecordClassRoomContract.Model, RecordClassRoomContract.View> {

    @Inject
    AppManager mAppManager;

    @Inject
    public RecordClassRoomPresenter(RecordClassRoomContract.Model model, RecordClassRoomContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 记录视频播放进度
     */
    public void viewVideoLog(String classTypeId, String lectureId, int studyStatus, long studyLength, long videoLength, long videoDuration) {
        // The response is ignored on success; an error only prints its stack trace.
        mModel.viewVideoLog(classTypeId, lectureId, studyStatus, studyLength, videoLength, videoDuration)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(baseBean -> {

                }, Throwable::printStackTrace);
    }

    /**
     * 获取时间
     */
    public void getVideoStudyLength(String companyID, int classTypeID, int lectureId) {
        // Note the parameter types: classTypeID and lectureId are ints here, while viewVideoLog
        // takes them as Strings.
        mModel.getVideoStudyLength(companyID, classTypeID, lectureId).compose(RxUtils.applySchedulers(mRootView)).subscribe(baseBean -> {
            // A non-OK response produces no callback, so the view hears only of success, and it
            // receives the whole baseBean rather than its data.
            if (baseBean.isOk()) {
                mRootView.getVideoStudyLengthSuccess(baseBean);
            }
        }, throwable -> {
            throwable.getMessage();
            // Failures are only logged as a warning and do not reach the view.
            LogUtils.warnInfo(throwable.getMessage() + "123123123");
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
    }
}
