/*
 * Supplies QaMainPresenter instances for Dagger from three providers stored in final fields: the
 * contract model, the contract view and AppManager. get() hands the stored providers to the static
 * provideInstance, and create() only wraps the providers in a new factory.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.QaMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QaMainPresenter_Factory implements Factory<QaMainPresenter> {
  private final Provider<QaMainContract.Model> modelProvider;

  private final Provider<QaMainContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public QaMainPresenter_Factory(
      Provider<QaMainContract.Model> modelProvider,
      Provider<QaMainContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public QaMainPresenter get() {
    // Every call yields a new presenter, since provideInstance always uses new and caches nothing
    // here.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static QaMainPresenter provideInstance(
      Provider<QaMainContract.Model> modelProvider,
      Provider<QaMainContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    QaMainPresenter instance = new QaMainPresenter(modelProvider.get(), rootViewProvider.get());
    // The field is set only after construction, so the constructor itself sees mAppManager as
    // null.
    QaMainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static QaMainPresenter_Factory create(
      Provider<QaMainContract.Model> modelProvider,
      Provider<QaMainContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new QaMainPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static QaMainPresenter newQaMainPresenter(
      QaMainContract.Model model, QaMainContract.View rootView) {
    // Builds without field injection, so mAppManager stays null unless it is set afterwards.
    return new QaMainPresenter(model, rootView);
  }
}
