/*
 * Builds AboutUsPresenter instances for Dagger. The factory holds three providers, and each get()
 * call takes a model and a view from them and builds the presenter through its injected
 * constructor. It then sets the AppManager field through the members injector, so that field is
 * assigned only after the constructor returns. create() is how the component obtains the factory,
 * and newAboutUsPresenter builds a presenter without that field step.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.AboutUsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  private final Provider<AboutUsContract.Model> modelProvider;

  private final Provider<AboutUsContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AboutUsPresenter_Factory(
      Provider<AboutUsContract.Model> modelProvider,
      Provider<AboutUsContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AboutUsPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static AboutUsPresenter provideInstance(
      Provider<AboutUsContract.Model> modelProvider,
      Provider<AboutUsContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Each provider's get() is called once per presenter; whether that yields a shared or a fresh
    // object depends on how each provider is scoped.
    AboutUsPresenter instance =
        new AboutUsPresenter(modelProvider.get(), rootViewProvider.get());
    AboutUsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AboutUsPresenter_Factory create(
      Provider<AboutUsContract.Model> modelProvider,
      Provider<AboutUsContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AboutUsPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Does no member injection, so callers that need mAppManager must set it through
   * AboutUsPresenter_MembersInjector.
   */
  public static AboutUsPresenter newAboutUsPresenter(
      AboutUsContract.Model model, AboutUsContract.View rootView) {
    return new AboutUsPresenter(model, rootView);
  }
}
