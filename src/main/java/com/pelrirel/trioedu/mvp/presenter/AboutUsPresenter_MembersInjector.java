/*
 * Sets the AppManager field on an AboutUsPresenter that already exists, either from the stored
 * provider through injectMembers or directly through the static injectMAppManager, which the
 * factory also calls.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsPresenter_MembersInjector implements MembersInjector<AboutUsPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public AboutUsPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AboutUsPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new AboutUsPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(AboutUsPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly and replaces any earlier value.
   */
  public static void injectMAppManager(AboutUsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
