/*
 * Supplies QaMailPresenter instances for Dagger from three providers kept in final fields: the
 * contract model, the contract view and AppManager. get() passes the stored providers to the
 * static provideInstance, and create() just wraps the providers in a new factory.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.QaMailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QaMailPresenter_Factory implements Factory<QaMailPresenter> {
  private final Provider<QaMailContract.Model> modelProvider;

  private final Provider<QaMailContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public QaMailPresenter_Factory(
      Provider<QaMailContract.Model> modelProvider,
      Provider<QaMailContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public QaMailPresenter get() {
    // Each call builds a new presenter, because provideInstance always uses new and nothing is
    // cached here.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static QaMailPresenter provideInstance(
      Provider<QaMailContract.Model> modelProvider,
      Provider<QaMailContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    QaMailPresenter instance = new QaMailPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after the constructor returns, so the constructor cannot rely on mAppManager being set.
    QaMailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static QaMailPresenter_Factory create(
      Provider<QaMailContract.Model> modelProvider,
      Provider<QaMailContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new QaMailPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static QaMailPresenter newQaMailPresenter(
      QaMailContract.Model model, QaMailContract.View rootView) {
    // No field injection happens on this path, so mAppManager stays null unless set later.
    return new QaMailPresenter(model, rootView);
  }
}
