/*
 * Creates MailPresenter instances. The model and view providers feed the constructor, and then
 * MailPresenter_MembersInjector assigns the AppManager field. The instance methods hold the
 * providers, while the static ones build on demand.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.MailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MailPresenter_Factory implements Factory<MailPresenter> {
  private final Provider<MailContract.Model> modelProvider;

  private final Provider<MailContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MailPresenter_Factory(
      Provider<MailContract.Model> modelProvider,
      Provider<MailContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MailPresenter get() {
    // Every call asks all three providers again and returns a newly constructed presenter.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static MailPresenter provideInstance(
      Provider<MailContract.Model> modelProvider,
      Provider<MailContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    MailPresenter instance = new MailPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after the constructor returns, so the constructor cannot use mAppManager.
    MailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, and none of them is called until get runs.
   */
  public static MailPresenter_Factory create(
      Provider<MailContract.Model> modelProvider,
      Provider<MailContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MailPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so the presenter's mAppManager stays null until something assigns it.
   */
  public static MailPresenter newMailPresenter(MailContract.Model model,
      MailContract.View rootView) {
    return new MailPresenter(model, rootView);
  }
}
