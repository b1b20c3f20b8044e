/*
 * Creates ChangePasswordPresenter objects. get passes the model and view from their providers to
 * the constructor, then sets the app manager through the members injector's static method. No
 * instance is kept, so each get call builds a new presenter and asks all three providers again.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.ChangePasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<ChangePasswordContract.Model> modelProvider;

  private final Provider<ChangePasswordContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangePasswordPresenter_Factory(
      Provider<ChangePasswordContract.Model> modelProvider,
      Provider<ChangePasswordContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static ChangePasswordPresenter provideInstance(
      Provider<ChangePasswordContract.Model> modelProvider,
      Provider<ChangePasswordContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Providers are read in the order model, view, app manager. The field is set only after
    // construction because it needs an object to write into.
    ChangePasswordPresenter instance = new ChangePasswordPresenter(modelProvider.get(), rootViewProvider.get());
    ChangePasswordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ChangePasswordPresenter_Factory create(
      Provider<ChangePasswordContract.Model> modelProvider,
      Provider<ChangePasswordContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChangePasswordPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so the returned presenter needs its app manager set before changePwd
   * receives a successful reply, since that path reads mAppManager.
   */
  public static ChangePasswordPresenter newChangePasswordPresenter(ChangePasswordContract.Model model, ChangePasswordContract.View rootView) {
    return new ChangePasswordPresenter(model, rootView);
  }
}
