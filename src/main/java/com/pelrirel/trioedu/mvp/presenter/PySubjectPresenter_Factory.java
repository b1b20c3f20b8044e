/*
 * Builds PySubjectPresenter objects for Dagger. Each get() constructs a presenter from the model
 * and view providers, then writes an AppManager and an RxErrorHandler into it through
 * PySubjectPresenter_MembersInjector. The static create method builds the factory, and
 * newPySubjectPresenter builds a presenter with no field injection.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.PySubjectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PySubjectPresenter_Factory implements Factory<PySubjectPresenter> {
    /**
     * Each provider is queried once for every presenter built, never ahead of time.
     */
    private final Provider<PySubjectContract.Model> modelProvider;
    private final Provider<PySubjectContract.View> rootViewProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public PySubjectPresenter_Factory(
            Provider<PySubjectContract.Model> modelProvider,
            Provider<PySubjectContract.View> rootViewProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * Every call goes through provideInstance, so each caller gets its own new presenter.
     */
    @Override
    public PySubjectPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
    }

    public static PySubjectPresenter provideInstance(
            Provider<PySubjectContract.Model> modelProvider,
            Provider<PySubjectContract.View> rootViewProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        // Fields are injected only after the constructor returns, so the constructor cannot use
        // mErrorHandler or mAppManager. Both are set before the instance is returned, which
        // getExaminationPaperList depends on.
        PySubjectPresenter instance =
                new PySubjectPresenter(modelProvider.get(), rootViewProvider.get());
        PySubjectPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        PySubjectPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        return instance;
    }

    public static PySubjectPresenter_Factory create(
            Provider<PySubjectContract.Model> modelProvider,
            Provider<PySubjectContract.View> rootViewProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new PySubjectPresenter_Factory(
                modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
    }

    /**
     * Leaves mErrorHandler unset, so calling getExaminationPaperList on this instance needs a
     * prior injectMErrorHandler call.
     */
    public static PySubjectPresenter newPySubjectPresenter(
            PySubjectContract.Model model, PySubjectContract.View rootView) {
        return new PySubjectPresenter(model, rootView);
    }
}
