/*
 * Requests a list of PracticeOneDayBean for a tikuId and subjectId and passes it to the view. It
 * subscribes with an ErrorHandleSubscriber built on the injected RxErrorHandler instead of lambda
 * callbacks, so thrown errors are left to that subscriber. Only a reply that is not ok reaches
 * getPracticeOneDayistFailed, which carries no message.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.http.errorhandler.handler.ErrorHandleSubscriber;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.PracticeOneDayBean;
import com.pelrirel.trioedu.mvp.contract.PracticeOneDayContract;
import com.lanvelix.commonsdk.RxUtils;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PracticeOneDayPresenter extends BasePresenter<PracticeOneDayContract.Model, PracticeOneDayContract.View> {
    @Inject
    AppManager mAppManager;
    /**
     * getPracticeOneDayist reads this when it builds its subscriber, so it has to be injected
     * before that call.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public PracticeOneDayPresenter(PracticeOneDayContract.Model model, PracticeOneDayContract.View rootView) {
        super(model, rootView);
    }

    public void getPracticeOneDayist(int tikuId, int subjectId) {
        mModel.getPracticeOneDayist(tikuId, subjectId).compose(RxUtils.applySchedulersWithLoading(mRootView)).subscribe(new ErrorHandleSubscriber<BaseBean<List<PracticeOneDayBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<List<PracticeOneDayBean>> bean) {
                if (bean.isOk()) {
                    mRootView.getPracticeOneDayistListSuccess(bean.data);
                } else {
                    mRootView.getPracticeOneDayistFailed();
                }
            }

            @Override
            public void onError(Throwable t) {
                // Only forwards to ErrorHandleSubscriber; no view callback is made on this path.
                super.onError(t);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
        // Cleared together with mAppManager, so a request started after destroy would build its
        // subscriber with a null handler.
        this.mErrorHandler = null;
    }
}
