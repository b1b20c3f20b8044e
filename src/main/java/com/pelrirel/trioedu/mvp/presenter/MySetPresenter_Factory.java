/*
 * Supplies MySetPresenter instances. get delegates to provideInstance, which reads the model and
 * view providers, constructs the presenter and then sets mAppManager through
 * MySetPresenter_MembersInjector. create builds a factory from the three providers, and
 * newMySetPresenter constructs the presenter without setting the AppManager.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.MySetContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySetPresenter_Factory implements Factory<MySetPresenter> {
  private final Provider<MySetContract.Model> modelProvider;

  private final Provider<MySetContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MySetPresenter_Factory(
      Provider<MySetContract.Model> modelProvider,
      Provider<MySetContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MySetPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static MySetPresenter provideInstance(
      Provider<MySetContract.Model> modelProvider,
      Provider<MySetContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model is read before the view, and every call asks both providers again, so this factory
    // reuses no presenter.
    MySetPresenter instance = new MySetPresenter(modelProvider.get(), rootViewProvider.get());
    // Assigned only after the constructor returns, so mAppManager is null during construction.
    MySetPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MySetPresenter_Factory create(
      Provider<MySetContract.Model> modelProvider,
      Provider<MySetContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MySetPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static MySetPresenter newMySetPresenter(
      MySetContract.Model model, MySetContract.View rootView) {
    // Callers must set mAppManager themselves if they need it.
    return new MySetPresenter(model, rootView);
  }
}
