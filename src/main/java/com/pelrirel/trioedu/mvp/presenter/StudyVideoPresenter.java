/*
 * Loads the watch-history list for the recorded-course screen. history asks the model for one
 * page, runs the request through RxUtils.applySchedulersWithLoading with the view, and reports the
 * outcome to the view. The AppManager is set into its field after construction and released in
 * onDestroy.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.StudyVideoContract;
import com.lanvelix.commonsdk.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * 学习录播（网课）
 */
@FragmentScope
public class StudyVideoPresenter extends BasePresenter<StudyVideoContract.Model, StudyVideoContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public StudyVideoPresenter(StudyVideoContract.Model model, StudyVideoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
    }

    /**
     * An OK response reaches history, or history receives null when the response has no data. A
     * response that is not OK passes its msg to historyFailed. A stream error passes the fixed
     * text "服务器异常" instead. The second argument, 10, is the same for every page.
     */
    public void history(int pageNo){
        mModel.history(pageNo,10)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(listBean -> {
                    if (listBean.isOk()) {
                        if (listBean.data != null) {
                            mRootView.history(listBean.data);
                        } else {
                            mRootView.history(null);
                        }
                    } else {
                        mRootView.historyFailed(listBean.msg);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mRootView.historyFailed("服务器异常");
                    }
                });

    }

}
