/*
 * Builds MyCacheClassPresenter instances. Each get call pulls the model and view from their
 * providers, passes them to the constructor, and then writes mAppManager through
 * MyCacheClassPresenter_MembersInjector. create only stores the three providers, while
 * newMyCacheClassPresenter calls the constructor without any field injection.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.MyCacheClassContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCacheClassPresenter_Factory implements Factory<MyCacheClassPresenter> {
  private final Provider<MyCacheClassContract.Model> modelProvider;

  private final Provider<MyCacheClassContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyCacheClassPresenter_Factory(
      Provider<MyCacheClassContract.Model> modelProvider,
      Provider<MyCacheClassContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MyCacheClassPresenter get() {
    // No instance is kept here, so each call returns a newly built presenter.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static MyCacheClassPresenter provideInstance(
      Provider<MyCacheClassContract.Model> modelProvider,
      Provider<MyCacheClassContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    MyCacheClassPresenter instance =
        new MyCacheClassPresenter(modelProvider.get(), rootViewProvider.get());
    // The field is set only after the constructor has run, so the constructor cannot use
    // mAppManager.
    MyCacheClassPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyCacheClassPresenter_Factory create(
      Provider<MyCacheClassContract.Model> modelProvider,
      Provider<MyCacheClassContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyCacheClassPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static MyCacheClassPresenter newMyCacheClassPresenter(
      MyCacheClassContract.Model model, MyCacheClassContract.View rootView) {
    // The result has no AppManager until injectMAppManager is called on it.
    return new MyCacheClassPresenter(model, rootView);
  }
}
