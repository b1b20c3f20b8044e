/*
 * Builds QaDetailPresenter objects for Dagger. Each get() constructs a presenter from the model
 * and view providers, then sets its mAppManager through QaDetailPresenter_MembersInjector. create
 * builds the factory from three providers, and newQaDetailPresenter builds one with no field
 * injection.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.QaDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QaDetailPresenter_Factory implements Factory<QaDetailPresenter> {
    private final Provider<QaDetailContract.Model> modelProvider;
    private final Provider<QaDetailContract.View> rootViewProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public QaDetailPresenter_Factory(
            Provider<QaDetailContract.Model> modelProvider,
            Provider<QaDetailContract.View> rootViewProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * No instance is kept, so each call produces a new presenter.
     */
    @Override
    public QaDetailPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
    }

    public static QaDetailPresenter provideInstance(
            Provider<QaDetailContract.Model> modelProvider,
            Provider<QaDetailContract.View> rootViewProvider,
            Provider<AppManager> mAppManagerProvider) {
        // mAppManager is still unset while the constructor runs and is only written on the
        // following line.
        QaDetailPresenter instance =
                new QaDetailPresenter(modelProvider.get(), rootViewProvider.get());
        QaDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static QaDetailPresenter_Factory create(
            Provider<QaDetailContract.Model> modelProvider,
            Provider<QaDetailContract.View> rootViewProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new QaDetailPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
    }

    /**
     * Runs the constructor alone, so mAppManager stays unset unless the caller injects it.
     */
    public static QaDetailPresenter newQaDetailPresenter(
            QaDetailContract.Model model, QaDetailContract.View rootView) {
        return new QaDetailPresenter(model, rootView);
    }
}
