/*
 * Asks the model for a paper list for one item bank, subject and paper type, and reports the
 * outcome to the view as success with the data or as a bare failure. Stream errors go through the
 * injected RxErrorHandler before the view is told. onDestroy clears both injected fields.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.http.errorhandler.handler.ErrorHandleSubscriber;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.PySubjectBean;
import com.pelrirel.trioedu.mvp.contract.PySubjectContract;
import com.lanvelix.commonsdk.RxUtils;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PySubjectPresenter extends BasePresenter<PySubjectContract.Model, PySubjectContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    public PySubjectPresenter(PySubjectContract.Model model, PySubjectContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The arguments reach the model unchanged. The subscriber is built from mErrorHandler, so
     * injection must be complete and onDestroy not yet called.
     */
    public void getExaminationPaperList(int mItemBankId, int subjectId, String paperType) {
        mModel.getExaminationPaperList(mItemBankId, subjectId, paperType)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<PySubjectBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<PySubjectBean>> bean) {
                        // A response that arrives but is not OK gets the same paperListFailed
                        // callback as a stream error, with no message.
                        if (bean.isOk()) {
                            mRootView.paperListSuccess(bean.data);
                        } else {
                            mRootView.paperListFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base class error handling runs before the view callback.
                        super.onError(e);
                        mRootView.paperListFailed();
                    }
                });

    }

    /**
     * After the base cleanup both injected fields are nulled, so a later getExaminationPaperList
     * would pass a null handler to ErrorHandleSubscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
        this.mErrorHandler = null;
    }
}
