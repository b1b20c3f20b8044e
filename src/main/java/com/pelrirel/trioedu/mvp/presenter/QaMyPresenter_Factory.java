/*
 * Supplies QaMyPresenter instances for Dagger from three providers held in final fields: the
 * contract model, the contract view and AppManager. get() passes the stored providers to the
 * static provideInstance, and create() only wraps the providers in a new factory.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.QaMyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QaMyPresenter_Factory implements Factory<QaMyPresenter> {
  private final Provider<QaMyContract.Model> modelProvider;

  private final Provider<QaMyContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public QaMyPresenter_Factory(
      Provider<QaMyContract.Model> modelProvider,
      Provider<QaMyContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public QaMyPresenter get() {
    // Every call builds a new presenter, since provideInstance always uses new and caches nothing
    // here.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static QaMyPresenter provideInstance(
      Provider<QaMyContract.Model> modelProvider,
      Provider<QaMyContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    QaMyPresenter instance = new QaMyPresenter(modelProvider.get(), rootViewProvider.get());
    // Set only after the constructor returns, so the constructor itself sees mAppManager as null.
    QaMyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static QaMyPresenter_Factory create(
      Provider<QaMyContract.Model> modelProvider,
      Provider<QaMyContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new QaMyPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static QaMyPresenter newQaMyPresenter(
      QaMyContract.Model model, QaMyContract.View rootView) {
    // Builds without field injection, so mAppManager stays null unless set afterwards.
    return new QaMyPresenter(model, rootView);
  }
}
