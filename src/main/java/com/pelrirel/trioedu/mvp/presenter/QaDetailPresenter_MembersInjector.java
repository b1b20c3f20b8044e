/*
 * Sets the AppManager field of an existing QaDetailPresenter from a provider. The static
 * injectMAppManager is also used by QaDetailPresenter_Factory right after construction.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaDetailPresenter_MembersInjector implements MembersInjector<QaDetailPresenter> {
    private final Provider<AppManager> mAppManagerProvider;

    public QaDetailPresenter_MembersInjector(
            Provider<AppManager> mAppManagerProvider) {
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<QaDetailPresenter> create(
            Provider<AppManager> mAppManagerProvider) {
        return new QaDetailPresenter_MembersInjector(
                mAppManagerProvider);
    }

    @Override
    public void injectMembers(QaDetailPresenter instance) {
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Assigns the package-private field directly, which needs QaDetailPresenter to stay in this
     * package.
     */
    public static void injectMAppManager(QaDetailPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
