/*
 * Holds the model and view for the question-bank detail screen, plus an injected error handler and
 * app manager. Those two fields are set after construction and nulled again in onDestroy, and the
 * class issues no requests of its own.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.QuestionBankDetailContract;

import javax.inject.Inject;

@ActivityScope
public class QuestionBankDetailPresenter extends BasePresenter<QuestionBankDetailContract.Model, QuestionBankDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;


    @Inject
    public QuestionBankDetailPresenter(QuestionBankDetailContract.Model model, QuestionBankDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, and then both injected references are dropped.
        super.onDestroy();
        this.mAppManager = null;
        this.mErrorHandler = null;
    }
}
