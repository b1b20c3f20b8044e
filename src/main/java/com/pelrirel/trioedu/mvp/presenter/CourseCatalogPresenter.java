/*
 * Holds the model, the view and an injected AppManager for the course catalog screen, with no
 * request methods of its own. onDestroy runs the base cleanup, then drops the AppManager
 * reference.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.CourseCatalogContract;

import javax.inject.Inject;

@FragmentScope
public class CourseCatalogPresenter extends BasePresenter<CourseCatalogContract.Model, CourseCatalogContract.View> {

    /**
     * Set after construction by field injection, so it is null inside the constructor.
     */
    @Inject
    AppManager mAppManager;

    @Inject
    public CourseCatalogPresenter(CourseCatalogContract.Model model, CourseCatalogContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
    }

}
