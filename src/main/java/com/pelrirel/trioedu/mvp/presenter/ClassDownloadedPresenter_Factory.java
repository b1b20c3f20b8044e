/*
 * Builds ClassDownloadedPresenter instances for Dagger. get() asks the Model and View providers
 * for values, runs the constructor, then injects the AppManager field through
 * ClassDownloadedPresenter_MembersInjector. That order is required, since the field can only be
 * set on an existing instance. The providers are stored once and queried again on every get(), so
 * each call returns a new presenter. newClassDownloadedPresenter runs only the constructor,
 * leaving mAppManager null.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.ClassDownloadedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassDownloadedPresenter_Factory implements Factory<ClassDownloadedPresenter> {
  private final Provider<ClassDownloadedContract.Model> modelProvider;

  private final Provider<ClassDownloadedContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClassDownloadedPresenter_Factory(
      Provider<ClassDownloadedContract.Model> modelProvider,
      Provider<ClassDownloadedContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Routes through provideInstance, so get() and direct static use build the presenter the same
   * way.
   */
  @Override
  public ClassDownloadedPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static ClassDownloadedPresenter provideInstance(
      Provider<ClassDownloadedContract.Model> modelProvider,
      Provider<ClassDownloadedContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    ClassDownloadedPresenter instance =
        new ClassDownloadedPresenter(modelProvider.get(), rootViewProvider.get());
    ClassDownloadedPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them; values are resolved only inside get().
   */
  public static ClassDownloadedPresenter_Factory create(
      Provider<ClassDownloadedContract.Model> modelProvider,
      Provider<ClassDownloadedContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClassDownloadedPresenter_Factory(
        modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static ClassDownloadedPresenter newClassDownloadedPresenter(
      ClassDownloadedContract.Model model, ClassDownloadedContract.View rootView) {
    return new ClassDownloadedPresenter(model, rootView);
  }
}
