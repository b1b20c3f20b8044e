/*
 * Produces MyPresenter objects. get and provideInstance read the model and view providers,
 * construct the presenter, then assign the AppManager through
 * MyPresenter_MembersInjector.injectMAppManager. create only stores the three providers, and
 * newMyPresenter constructs without the AppManager.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.MyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  /**
   * Providers are held unchanged and read fresh on every get, so each call yields a new presenter.
   */
  private final Provider<MyContract.Model> modelProvider;

  private final Provider<MyContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyPresenter_Factory(
      Provider<MyContract.Model> modelProvider,
      Provider<MyContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MyPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static MyPresenter provideInstance(
      Provider<MyContract.Model> modelProvider,
      Provider<MyContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    MyPresenter instance = new MyPresenter(modelProvider.get(), rootViewProvider.get());
    // Must come after construction, so mAppManager reads null until this line has run.
    MyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyPresenter_Factory create(
      Provider<MyContract.Model> modelProvider,
      Provider<MyContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static MyPresenter newMyPresenter(MyContract.Model model, MyContract.View rootView) {
    // The returned presenter has a null mAppManager until injectMAppManager is called on it.
    return new MyPresenter(model, rootView);
  }
}
