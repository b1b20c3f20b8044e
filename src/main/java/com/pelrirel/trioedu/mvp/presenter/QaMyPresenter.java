/*
 * Holds only the injected model, view and AppManager and has no loading methods of its own.
 * onDestroy runs the base teardown and then clears AppManager.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.QaMyContract;

import javax.inject.Inject;

@FragmentScope
public class QaMyPresenter extends BasePresenter<QaMyContract.Model, QaMyContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public QaMyPresenter(QaMyContract.Model model, QaMyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on mAppManager is null.
        this.mAppManager = null;
    }
}
