/*
 * Fetches the message classification for its view. messageClassify asks the model for the data,
 * applies the shared RxUtils schedulers with a loading state on the view, and routes the result to
 * messageClassify or messageClassifyFailed. mAppManager arrives by field injection after
 * construction and is cleared in onDestroy.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.InformationListContract;
import com.telrero.utils.LogUtils;
import com.lanvelix.commonsdk.RxUtils;

import javax.inject.Inject;

@ActivityScope
public class InformationListPresenter extends BasePresenter<InformationListContract.Model, InformationListContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public InformationListPresenter(InformationListContract.Model model, InformationListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
    }

    /**
     * Shows a loading state while the request runs. An ok result goes to messageClassify,
     * otherwise msg goes to messageClassifyFailed. Errors are logged and also go there.
     */
    public void messageClassify() {
        mModel
                .messageClassify()
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(
                        listBaseBean -> {
                            if (listBaseBean.isOk()) {
                                mRootView.messageClassify(listBaseBean);
                            } else {
                                mRootView.messageClassifyFailed(listBaseBean.msg);
                            }
                        }, throwable -> {
                            // The full throwable text is logged, but the view receives only
                            // getMessage(), which can be null for some exceptions.
                            LogUtils.e("111111===" + throwable.toString());
                            mRootView.messageClassifyFailed(throwable.getMessage());
                        });
    }
}
