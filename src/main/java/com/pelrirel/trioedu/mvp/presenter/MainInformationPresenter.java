/*
 * Fetches message classifications through the model and reports the outcome to the view. It also
 * holds an injected RxErrorHandler and AppManager, which are both set after construction and both
 * cleared in onDestroy.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.MainInformationContract;
import com.telrero.utils.LogUtils;
import com.lanvelix.commonsdk.RxUtils;

import javax.inject.Inject;

@FragmentScope
public class MainInformationPresenter extends BasePresenter<MainInformationContract.Model, MainInformationContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    public MainInformationPresenter(MainInformationContract.Model model, MainInformationContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
        // The fields are cleared after the base teardown, so super.onDestroy runs while both are
        // still set.
        this.mErrorHandler = null;
    }

    /**
     * On success the whole response wrapper, not just its data, is passed to the view. Thrown
     * errors are logged and also passed to messageClassifyFailed.
     */
    public void messageClassify() {

        // A non-ok reply sends only the server msg to messageClassifyFailed. The view therefore
        // gets the same failure callback for server rejections and for thrown errors.
        mModel.messageClassify()
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(listBaseBean -> {
                    if (listBaseBean.isOk()) {
                        mRootView.messageClassify(listBaseBean);
                    } else {
                        mRootView.messageClassifyFailed(listBaseBean.msg);
                    }
                }, throwable -> {
                    LogUtils.e("111111===" + throwable.toString());
                    mRootView.messageClassifyFailed(throwable.getMessage());
                });
    }

}
