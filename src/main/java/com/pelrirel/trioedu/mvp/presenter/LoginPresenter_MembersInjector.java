/*
 * Sets the AppManager field on an existing LoginPresenter. It does this either through
 * injectMembers with the stored provider, or through the static injectMAppManager when the caller
 * already has a value.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public LoginPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new LoginPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Asks the provider on every call and overwrites whatever the field already holds.
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(LoginPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
