/*
 * Builds RegisterPresenter objects for the Dagger graph by pulling a model and a view from their
 * providers, passing them to the constructor, and then setting the AppManager field through
 * RegisterPresenter_MembersInjector. The three providers are fixed when the factory is built and
 * are shared by every get() call. Nothing is cached here, so each call to get() or provideInstance
 * yields a new presenter and calls each provider once.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.RegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RegisterContract.Model> modelProvider;

  private final Provider<RegisterContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RegisterPresenter_Factory(
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Delegates to the static provideInstance, so generated code that holds only the providers can
    // build the same way without a factory object.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static RegisterPresenter provideInstance(
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    RegisterPresenter instance =
        new RegisterPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection has to follow construction because it writes into the new instance, and
    // until this line runs mAppManager on it is still null.
    RegisterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RegisterPresenter_Factory create(
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RegisterPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Builds without member injection, so mAppManager stays null unless a caller injects it
   * afterwards.
   */
  public static RegisterPresenter newRegisterPresenter(
      RegisterContract.Model model, RegisterContract.View rootView) {
    return new RegisterPresenter(model, rootView);
  }
}
