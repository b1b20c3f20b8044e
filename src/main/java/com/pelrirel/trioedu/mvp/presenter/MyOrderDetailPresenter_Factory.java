/*
 * Builds MyOrderDetailPresenter instances from providers for the model, the view and the
 * AppManager. get and provideInstance call the constructor first and then set mAppManager through
 * MyOrderDetailPresenter_MembersInjector. newMyOrderDetailPresenter stops after the constructor,
 * and create just wraps the providers.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.MyOrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderDetailPresenter_Factory implements Factory<MyOrderDetailPresenter> {
  private final Provider<MyOrderDetailContract.Model> modelProvider;

  private final Provider<MyOrderDetailContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyOrderDetailPresenter_Factory(
      Provider<MyOrderDetailContract.Model> modelProvider,
      Provider<MyOrderDetailContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MyOrderDetailPresenter get() {
    // No caching happens here, so each call yields a new presenter and one get call per provider.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static MyOrderDetailPresenter provideInstance(
      Provider<MyOrderDetailContract.Model> modelProvider,
      Provider<MyOrderDetailContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    MyOrderDetailPresenter instance =
        new MyOrderDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection runs after construction, so the constructor always sees mAppManager as null.
    MyOrderDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyOrderDetailPresenter_Factory create(
      Provider<MyOrderDetailContract.Model> modelProvider,
      Provider<MyOrderDetailContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyOrderDetailPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static MyOrderDetailPresenter newMyOrderDetailPresenter(
      MyOrderDetailContract.Model model, MyOrderDetailContract.View rootView) {
    // mAppManager stays unset on this result unless injectMAppManager is called afterwards.
    return new MyOrderDetailPresenter(model, rootView);
  }
}
