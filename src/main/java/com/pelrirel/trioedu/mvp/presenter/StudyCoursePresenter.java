/*
 * Activity-scoped presenter with no request methods of its own; it only keeps an injected
 * AppManager, which is released after the base class's onDestroy.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.StudyCourseContract;

import javax.inject.Inject;

@ActivityScope
public class StudyCoursePresenter extends BasePresenter<StudyCourseContract.Model, StudyCourseContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public StudyCoursePresenter(StudyCourseContract.Model model, StudyCourseContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so nothing may use mAppManager once onDestroy has run.
        this.mAppManager = null;
    }
}
