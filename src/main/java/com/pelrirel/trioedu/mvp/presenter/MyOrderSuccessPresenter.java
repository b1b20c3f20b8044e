/*
 * Activity-scoped MyOrderSuccessContract presenter; apart from BasePresenter's model and view, it
 * only keeps an AppManager set by field injection.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.MyOrderSuccessContract;

import javax.inject.Inject;

@ActivityScope
public class MyOrderSuccessPresenter extends BasePresenter<MyOrderSuccessContract.Model, MyOrderSuccessContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public MyOrderSuccessPresenter(MyOrderSuccessContract.Model model, MyOrderSuccessContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the base cleanup finishes before the reference is
        // dropped.
        this.mAppManager = null;
    }
}
