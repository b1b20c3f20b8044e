/*
 * Fills the AppManager and RxErrorHandler fields of an already built PracticeOneDayPresenter from
 * two providers. The static inject methods are also used by PracticeOneDayPresenter_Factory right
 * after construction.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracticeOneDayPresenter_MembersInjector implements MembersInjector<PracticeOneDayPresenter> {
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public PracticeOneDayPresenter_MembersInjector(
            Provider<AppManager> mAppManagerProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mAppManagerProvider = mAppManagerProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<PracticeOneDayPresenter> create(
            Provider<AppManager> mAppManagerProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new PracticeOneDayPresenter_MembersInjector(
                mAppManagerProvider, mErrorHandlerProvider);
    }

    /**
     * Sets the app manager before the error handler. Each call asks both providers again, so
     * injecting the same instance twice replaces both fields.
     */
    @Override
    public void injectMembers(PracticeOneDayPresenter instance) {
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }

    /**
     * Writes the field directly, which only works because the presenter sits in this package and
     * the field is not private.
     */
    public static void injectMAppManager(PracticeOneDayPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMErrorHandler(
            PracticeOneDayPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}
