/*
 * Asks the model for one page of daily-test entries and reports the outcome to the view. A
 * response that reports itself ok goes to the success callback. A response that is not ok sends
 * its message to the failure callback. A stream error sends the exception text to that same
 * failure callback. Both injected fields are set after construction and cleared in onDestroy.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.mvp.contract.QuestionBankDailyTestContract;
import com.telrero.utils.LogUtils;
import com.lanvelix.commonsdk.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

@ActivityScope
public class QuestionBankDailyTestPresenter extends BasePresenter<QuestionBankDailyTestContract.Model, QuestionBankDailyTestContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;


    @Inject
    public QuestionBankDailyTestPresenter(QuestionBankDailyTestContract.Model model, QuestionBankDailyTestContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and drops the presenter's references to the app manager and
        // error handler once it is torn down.
        this.mAppManager = null;
        this.mErrorHandler = null;
    }

    /**
     * testTypeID, pageNum and pageSize reach the model unchanged, with no range checks here.
     */
    public void reqQuestionBankDailyTestList(String testTypeID,int pageNum,int pageSize) {
        // Stream errors go to the lambda below, which logs them and passes them to the failure
        // callback.
        mModel.reqQuestionBankDailyTestList(testTypeID,pageNum,pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // On an ok result the view receives the whole response object, not just
                        // its data.
                        if(baseBean.isOk()) {
                            mRootView.resQuestionBankDailyTestSuccess(baseBean);
                        } else {
                            // A response that is not ok sends the view only its msg text.
                            mRootView.resQuestionBankDailyTestFailed(baseBean.msg);
                        }
                    }
                }, throwable -> {
                    // The exception is logged, then its toString is passed to the view. The view
                    // therefore sees server-side and stream failures through the same callback,
                    // and this path does not use mErrorHandler.
                    LogUtils.e("reqQuestionBankDailyTestList===" + throwable.toString());
                    mRootView.resQuestionBankDailyTestFailed(throwable.toString());
                });
    }
}
