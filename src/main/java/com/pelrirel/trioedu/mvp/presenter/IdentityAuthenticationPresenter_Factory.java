/*
 * Builds IdentityAuthenticationPresenter objects for the Dagger graph. get() forwards the stored
 * providers to provideInstance, which takes one model and one view, calls the constructor, and
 * afterwards sets mAppManager through IdentityAuthenticationPresenter_MembersInjector. The manager
 * is therefore absent while the constructor runs and present once the instance is returned.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.IdentityAuthenticationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityAuthenticationPresenter_Factory implements Factory<IdentityAuthenticationPresenter> {
  /**
   * These providers are read on each get() rather than once, so sharing of the model, view and
   * manager between presenters follows from the providers given to create.
   */
  private final Provider<IdentityAuthenticationContract.Model> modelProvider;

  private final Provider<IdentityAuthenticationContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IdentityAuthenticationPresenter_Factory(
      Provider<IdentityAuthenticationContract.Model> modelProvider,
      Provider<IdentityAuthenticationContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public IdentityAuthenticationPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static IdentityAuthenticationPresenter provideInstance(
      Provider<IdentityAuthenticationContract.Model> modelProvider,
      Provider<IdentityAuthenticationContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    IdentityAuthenticationPresenter instance =
        new IdentityAuthenticationPresenter(modelProvider.get(), rootViewProvider.get());
    // Must run after the constructor, since it writes a field of the instance just built; dropping
    // it would return a presenter without the graph's AppManager.
    IdentityAuthenticationPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static IdentityAuthenticationPresenter_Factory create(
      Provider<IdentityAuthenticationContract.Model> modelProvider,
      Provider<IdentityAuthenticationContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Wraps the providers in a new factory; nothing is resolved until get() is called.
    return new IdentityAuthenticationPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so the returned presenter's mAppManager is left for the caller to set.
   */
  public static IdentityAuthenticationPresenter newIdentityAuthenticationPresenter(
      IdentityAuthenticationContract.Model model, IdentityAuthenticationContract.View rootView) {
    return new IdentityAuthenticationPresenter(model, rootView);
  }
}
