/*
 * Loads the index data for a fragment and reports either the data or a failure message to the
 * view. The only injected field is the app manager, which is cleared in onDestroy.
 */
package com.pelrirel.trioedu.mvp.presenter;

import android.annotation.SuppressLint;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.FindMainContract;
import com.lanvelix.commonsdk.RxUtils;

import javax.inject.Inject;

@FragmentScope
public class FindMainPresenter extends BasePresenter<FindMainContract.Model, FindMainContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public FindMainPresenter(FindMainContract.Model model, FindMainContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
    }

    /**
     * Suppresses the lint warning about discarding the Disposable that subscribe returns.
     */
    @SuppressLint("CheckResult")
    public void loadData() {
        mModel.index()
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(bean -> {
                    // A non-OK response passes the server's own msg to indexFailed. A request
                    // error passes a fixed text instead of the throwable's message.
                    if (bean.isOk()) {
                        mRootView.index(bean.data);
                    } else {
                        mRootView.indexFailed(bean.msg);
                    }
                }, throwable -> {
                    mRootView.indexFailed("服务器异常");
                });
    }
}
