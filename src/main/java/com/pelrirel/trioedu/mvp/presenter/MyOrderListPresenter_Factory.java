/*
 * Creates MyOrderListPresenter instances. Each get call takes the model and view from their
 * providers, runs the constructor, and then sets mAppManager through
 * MyOrderListPresenter_MembersInjector. create only stores the three providers, and
 * newMyOrderListPresenter builds a presenter without field injection.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.MyOrderListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderListPresenter_Factory implements Factory<MyOrderListPresenter> {
  private final Provider<MyOrderListContract.Model> modelProvider;

  private final Provider<MyOrderListContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyOrderListPresenter_Factory(
      Provider<MyOrderListContract.Model> modelProvider,
      Provider<MyOrderListContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MyOrderListPresenter get() {
    // Each call builds a new presenter, because the factory holds no instance.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static MyOrderListPresenter provideInstance(
      Provider<MyOrderListContract.Model> modelProvider,
      Provider<MyOrderListContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    MyOrderListPresenter instance =
        new MyOrderListPresenter(modelProvider.get(), rootViewProvider.get());
    // Setting the field after construction means the constructor cannot reach mAppManager.
    MyOrderListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyOrderListPresenter_Factory create(
      Provider<MyOrderListContract.Model> modelProvider,
      Provider<MyOrderListContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyOrderListPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static MyOrderListPresenter newMyOrderListPresenter(
      MyOrderListContract.Model model, MyOrderListContract.View rootView) {
    // The returned presenter has a null mAppManager until a caller injects one.
    return new MyOrderListPresenter(model, rootView);
  }
}
