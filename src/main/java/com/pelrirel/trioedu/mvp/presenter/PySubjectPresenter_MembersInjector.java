/*
 * Fills the AppManager and RxErrorHandler fields of an existing PySubjectPresenter from two
 * providers. Its static inject methods are reused by PySubjectPresenter_Factory after
 * construction.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PySubjectPresenter_MembersInjector implements MembersInjector<PySubjectPresenter> {
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public PySubjectPresenter_MembersInjector(
            Provider<AppManager> mAppManagerProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mAppManagerProvider = mAppManagerProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<PySubjectPresenter> create(
            Provider<AppManager> mAppManagerProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new PySubjectPresenter_MembersInjector(
                mAppManagerProvider, mErrorHandlerProvider);
    }

    /**
     * Each call pulls a fresh value from both providers, app manager first, and overwrites
     * whatever the fields held before.
     */
    @Override
    public void injectMembers(PySubjectPresenter instance) {
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }

    /**
     * A direct field write, possible because PySubjectPresenter is in this package and its fields
     * are package-private.
     */
    public static void injectMAppManager(PySubjectPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMErrorHandler(
            PySubjectPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}
