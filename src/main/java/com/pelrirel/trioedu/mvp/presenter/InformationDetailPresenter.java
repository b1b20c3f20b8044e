/*
 * Holds the model and view for the information detail screen through BasePresenter and adds only
 * an injected AppManager, which onDestroy clears after the base teardown so the presenter keeps no
 * reference to it.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.InformationDetailContract;

import javax.inject.Inject;

@ActivityScope
public class InformationDetailPresenter extends BasePresenter<InformationDetailContract.Model, InformationDetailContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public InformationDetailPresenter(InformationDetailContract.Model model, InformationDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
    }
}
