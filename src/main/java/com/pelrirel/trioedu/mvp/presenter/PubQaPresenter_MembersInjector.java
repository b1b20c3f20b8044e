/*
 * Sets the AppManager field of an existing PubQaPresenter from a provider. The static
 * injectMAppManager is also called by PubQaPresenter_Factory after construction.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PubQaPresenter_MembersInjector implements MembersInjector<PubQaPresenter> {
    private final Provider<AppManager> mAppManagerProvider;

    public PubQaPresenter_MembersInjector(
            Provider<AppManager> mAppManagerProvider) {
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<PubQaPresenter> create(
            Provider<AppManager> mAppManagerProvider) {
        return new PubQaPresenter_MembersInjector(
                mAppManagerProvider);
    }

    @Override
    public void injectMembers(PubQaPresenter instance) {
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * A direct field write, which relies on PubQaPresenter being in this package with a
     * non-private field.
     */
    public static void injectMAppManager(PubQaPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
