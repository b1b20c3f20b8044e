/*
 * Builds MyOrderPresenter instances from three providers. get and provideInstance resolve the
 * model and view, run the constructor, then pass an AppManager to
 * MyOrderPresenter_MembersInjector.injectMAppManager, so the returned presenter has all three
 * dependencies. create only wraps the providers in a new factory.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.MyOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderPresenter_Factory implements Factory<MyOrderPresenter> {
  private final Provider<MyOrderContract.Model> modelProvider;

  private final Provider<MyOrderContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyOrderPresenter_Factory(
      Provider<MyOrderContract.Model> modelProvider,
      Provider<MyOrderContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MyOrderPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static MyOrderPresenter provideInstance(
      Provider<MyOrderContract.Model> modelProvider,
      Provider<MyOrderContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Each call asks the providers again, model first and then view; this factory caches nothing.
    MyOrderPresenter instance = new MyOrderPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection has to follow the constructor, so mAppManager is still null while the
    // constructor runs.
    MyOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyOrderPresenter_Factory create(
      Provider<MyOrderContract.Model> modelProvider,
      Provider<MyOrderContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyOrderPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; mAppManager stays null until something calls injectMAppManager.
   */
  public static MyOrderPresenter newMyOrderPresenter(
      MyOrderContract.Model model, MyOrderContract.View rootView) {
    return new MyOrderPresenter(model, rootView);
  }
}
