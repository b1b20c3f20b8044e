/*
 * Supplies QaHeatPresenter instances for Dagger from three providers held in final fields: the
 * contract model, the contract view and AppManager. get() passes the stored providers to the
 * static provideInstance, and create() only wraps the providers in a new factory.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.QaHeatContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QaHeatPresenter_Factory implements Factory<QaHeatPresenter> {
  private final Provider<QaHeatContract.Model> modelProvider;

  private final Provider<QaHeatContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public QaHeatPresenter_Factory(
      Provider<QaHeatContract.Model> modelProvider,
      Provider<QaHeatContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public QaHeatPresenter get() {
    // Every call builds a new presenter, since provideInstance always uses new and caches nothing
    // here.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static QaHeatPresenter provideInstance(
      Provider<QaHeatContract.Model> modelProvider,
      Provider<QaHeatContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    QaHeatPresenter instance = new QaHeatPresenter(modelProvider.get(), rootViewProvider.get());
    // The field is set only after the constructor returns, so the constructor itself still sees
    // mAppManager as null.
    QaHeatPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static QaHeatPresenter_Factory create(
      Provider<QaHeatContract.Model> modelProvider,
      Provider<QaHeatContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new QaHeatPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static QaHeatPresenter newQaHeatPresenter(
      QaHeatContract.Model model, QaHeatContract.View rootView) {
    // Builds without field injection, so mAppManager stays null unless it is set afterwards.
    return new QaHeatPresenter(model, rootView);
  }
}
