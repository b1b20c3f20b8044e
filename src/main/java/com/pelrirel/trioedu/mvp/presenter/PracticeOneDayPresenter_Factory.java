/*
 * Builds PracticeOneDayPresenter objects for Dagger. The four providers are stored when the
 * factory is made. Each get() pulls a model and a view to run the constructor. It then pulls an
 * AppManager and an RxErrorHandler and writes them into the new presenter through the static
 * methods of PracticeOneDayPresenter_MembersInjector. The static create method builds the factory,
 * and newPracticeOneDayPresenter builds a bare presenter.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.PracticeOneDayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PracticeOneDayPresenter_Factory implements Factory<PracticeOneDayPresenter> {
    /**
     * Providers are stored rather than resolved, and their get() is called again for every
     * presenter this factory builds.
     */
    private final Provider<PracticeOneDayContract.Model> modelProvider;
    private final Provider<PracticeOneDayContract.View> rootViewProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public PracticeOneDayPresenter_Factory(
            Provider<PracticeOneDayContract.Model> modelProvider,
            Provider<PracticeOneDayContract.View> rootViewProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * Delegates to provideInstance, so every call creates a separate presenter; the factory keeps
     * no instance between calls.
     */
    @Override
    public PracticeOneDayPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
    }

    public static PracticeOneDayPresenter provideInstance(
            Provider<PracticeOneDayContract.Model> modelProvider,
            Provider<PracticeOneDayContract.View> rootViewProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        // The constructor runs first, so mAppManager and mErrorHandler are still unset while it
        // executes. Only the two inject calls that follow fill them in, app manager before error
        // handler.
        PracticeOneDayPresenter instance =
                new PracticeOneDayPresenter(modelProvider.get(), rootViewProvider.get());
        PracticeOneDayPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        PracticeOneDayPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        return instance;
    }

    public static PracticeOneDayPresenter_Factory create(
            Provider<PracticeOneDayContract.Model> modelProvider,
            Provider<PracticeOneDayContract.View> rootViewProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new PracticeOneDayPresenter_Factory(
                modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
    }

    /**
     * Runs only the constructor and leaves both injected fields for the caller to set, for example
     * with the static inject methods of PracticeOneDayPresenter_MembersInjector.
     */
    public static PracticeOneDayPresenter newPracticeOneDayPresenter(
            PracticeOneDayContract.Model model, PracticeOneDayContract.View rootView) {
        return new PracticeOneDayPresenter(model, rootView);
    }
}
