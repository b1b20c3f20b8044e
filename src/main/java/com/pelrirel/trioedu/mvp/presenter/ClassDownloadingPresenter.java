/*
 * Fragment-scoped presenter that adds nothing to its base: Model and View go to BasePresenter, an
 * AppManager arrives by field injection, and onDestroy clears that reference once the base
 * teardown has run.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.ClassDownloadingContract;

import javax.inject.Inject;

@FragmentScope
public class ClassDownloadingPresenter extends BasePresenter<ClassDownloadingContract.Model, ClassDownloadingContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public ClassDownloadingPresenter(ClassDownloadingContract.Model model, ClassDownloadingContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
    }
}
