/*
 * Creates ClassDownloadingPresenter instances for Dagger. Each get() reads the Model and View
 * providers, invokes the constructor, and then sets the AppManager field via
 * ClassDownloadingPresenter_MembersInjector. The constructor must run first because field
 * injection works on an existing object. Providers are kept for the factory's lifetime and read
 * anew each time, so every get() produces a separate presenter. newClassDownloadingPresenter calls
 * only the constructor, so mAppManager stays null.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.ClassDownloadingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassDownloadingPresenter_Factory implements Factory<ClassDownloadingPresenter> {
  private final Provider<ClassDownloadingContract.Model> modelProvider;

  private final Provider<ClassDownloadingContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClassDownloadingPresenter_Factory(
      Provider<ClassDownloadingContract.Model> modelProvider,
      Provider<ClassDownloadingContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Goes through the static provideInstance, keeping one build order for every entry point.
   */
  @Override
  public ClassDownloadingPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static ClassDownloadingPresenter provideInstance(
      Provider<ClassDownloadingContract.Model> modelProvider,
      Provider<ClassDownloadingContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    ClassDownloadingPresenter instance =
        new ClassDownloadingPresenter(modelProvider.get(), rootViewProvider.get());
    ClassDownloadingPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Holds the providers only; none of them is read until get() runs.
   */
  public static ClassDownloadingPresenter_Factory create(
      Provider<ClassDownloadingContract.Model> modelProvider,
      Provider<ClassDownloadingContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClassDownloadingPresenter_Factory(
        modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static ClassDownloadingPresenter newClassDownloadingPresenter(
      ClassDownloadingContract.Model model, ClassDownloadingContract.View rootView) {
    return new ClassDownloadingPresenter(model, rootView);
  }
}
