/*
 * An activity-scoped presenter that only holds the model and view given to its constructor, plus
 * an injected AppManager. It makes no requests of its own. onDestroy runs the base teardown and
 * then drops the AppManager reference.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.MyCacheClassContract;

import javax.inject.Inject;

/**
 * @Description: 我的缓存列表Presenter
 */
@ActivityScope
public class MyCacheClassPresenter extends BasePresenter<MyCacheClassContract.Model, MyCacheClassContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public MyCacheClassPresenter(MyCacheClassContract.Model model, MyCacheClassContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
    }
}
