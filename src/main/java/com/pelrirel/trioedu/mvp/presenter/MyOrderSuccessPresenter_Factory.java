/*
 * Creates MyOrderSuccessPresenter objects from three Providers. provideInstance gets the model and
 * view, calls the constructor, and then sets mAppManager through
 * MyOrderSuccessPresenter_MembersInjector, so both get and provideInstance return a fully injected
 * presenter. newMyOrderSuccessPresenter is the constructor-only path.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.MyOrderSuccessContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderSuccessPresenter_Factory implements Factory<MyOrderSuccessPresenter> {
  /**
   * The model, view and AppManager providers are kept as given and read again on each get.
   */
  private final Provider<MyOrderSuccessContract.Model> modelProvider;

  private final Provider<MyOrderSuccessContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyOrderSuccessPresenter_Factory(
      Provider<MyOrderSuccessContract.Model> modelProvider,
      Provider<MyOrderSuccessContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MyOrderSuccessPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static MyOrderSuccessPresenter provideInstance(
      Provider<MyOrderSuccessContract.Model> modelProvider,
      Provider<MyOrderSuccessContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Every call returns a new presenter; any single instance per activity has to come from how
    // this factory is wrapped, not from this code.
    MyOrderSuccessPresenter instance =
        new MyOrderSuccessPresenter(modelProvider.get(), rootViewProvider.get());
    MyOrderSuccessPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyOrderSuccessPresenter_Factory create(
      Provider<MyOrderSuccessContract.Model> modelProvider,
      Provider<MyOrderSuccessContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyOrderSuccessPresenter_Factory(
        modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static MyOrderSuccessPresenter newMyOrderSuccessPresenter(
      MyOrderSuccessContract.Model model, MyOrderSuccessContract.View rootView) {
    // Leaves mAppManager null, so a caller has to set it before anything reads the field.
    return new MyOrderSuccessPresenter(model, rootView);
  }
}
