/*
 * Loads the reply detail for one QA id through the model and passes the data to the view on
 * success. A non-OK response reports its msg, and a stream error reports the throwable's message,
 * both through returnQaReplyDetailFailed. onDestroy clears the injected app manager.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.QaDetailContract;
import com.lanvelix.commonsdk.RxUtils;

import javax.inject.Inject;

@ActivityScope
public class QaDetailPresenter extends BasePresenter<QaDetailContract.Model, QaDetailContract.View> {

    @Inject
    AppManager mAppManager;

    @Inject
    public QaDetailPresenter(QaDetailContract.Model model, QaDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
    }

    /**
     * qaId goes to the model unchanged, and both failure paths share one view callback with
     * differing message sources.
     */
    public void loadQaReplyDetail(int qaId){
        mModel.loadQaReplyDetail(qaId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(qaReplyBean -> {
                    if (qaReplyBean.isOk()){
                        mRootView.returnQaReplyDetailSuccess(qaReplyBean.data);
                    } else {
                        mRootView.returnQaReplyDetailFailed(qaReplyBean.msg);
                    }
        }, throwable -> mRootView.returnQaReplyDetailFailed(throwable.getMessage()));
    }
}
