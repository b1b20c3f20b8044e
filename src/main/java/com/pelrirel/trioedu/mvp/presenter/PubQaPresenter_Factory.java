/*
 * Builds PubQaPresenter objects for Dagger. Each get() constructs a presenter from the model and
 * view providers, then sets its mAppManager through PubQaPresenter_MembersInjector. create builds
 * the factory from its three providers, and newPubQaPresenter builds a presenter without any field
 * injection.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.PubQaContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PubQaPresenter_Factory implements Factory<PubQaPresenter> {
    private final Provider<PubQaContract.Model> modelProvider;
    private final Provider<PubQaContract.View> rootViewProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public PubQaPresenter_Factory(
            Provider<PubQaContract.Model> modelProvider,
            Provider<PubQaContract.View> rootViewProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Nothing is cached here, so each call yields a new presenter.
     */
    @Override
    public PubQaPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
    }

    public static PubQaPresenter provideInstance(
            Provider<PubQaContract.Model> modelProvider,
            Provider<PubQaContract.View> rootViewProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Constructor injection comes first, so mAppManager is still null inside the constructor
        // and is only set on the next line.
        PubQaPresenter instance = new PubQaPresenter(modelProvider.get(), rootViewProvider.get());
        PubQaPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static PubQaPresenter_Factory create(
            Provider<PubQaContract.Model> modelProvider,
            Provider<PubQaContract.View> rootViewProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new PubQaPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
    }

    /**
     * Skips member injection and leaves mAppManager unset until the caller injects it.
     */
    public static PubQaPresenter newPubQaPresenter(
            PubQaContract.Model model, PubQaContract.View rootView) {
        return new PubQaPresenter(model, rootView);
    }
}
