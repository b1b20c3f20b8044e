/*
 * Supplies QaMyEmptyPresenter instances for Dagger from three providers kept in final fields: the
 * contract model, the contract view and AppManager. get() passes the stored providers to the
 * static provideInstance, and create() only wraps the providers in a new factory instance.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.QaMyEmptyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QaMyEmptyPresenter_Factory implements Factory<QaMyEmptyPresenter> {
  private final Provider<QaMyEmptyContract.Model> modelProvider;

  private final Provider<QaMyEmptyContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public QaMyEmptyPresenter_Factory(
      Provider<QaMyEmptyContract.Model> modelProvider,
      Provider<QaMyEmptyContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public QaMyEmptyPresenter get() {
    // Each call builds a separate presenter, because provideInstance always uses new and keeps no
    // instance.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static QaMyEmptyPresenter provideInstance(
      Provider<QaMyEmptyContract.Model> modelProvider,
      Provider<QaMyEmptyContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    QaMyEmptyPresenter instance =
        new QaMyEmptyPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after the constructor has returned, so code in the constructor cannot rely on
    // mAppManager being set yet.
    QaMyEmptyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static QaMyEmptyPresenter_Factory create(
      Provider<QaMyEmptyContract.Model> modelProvider,
      Provider<QaMyEmptyContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new QaMyEmptyPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static QaMyEmptyPresenter newQaMyEmptyPresenter(
      QaMyEmptyContract.Model model, QaMyEmptyContract.View rootView) {
    // Skips field injection, so mAppManager stays null unless it is assigned separately.
    return new QaMyEmptyPresenter(model, rootView);
  }
}
