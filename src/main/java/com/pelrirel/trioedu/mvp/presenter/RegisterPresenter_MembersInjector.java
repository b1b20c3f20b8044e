/*
 * Fills the AppManager field of a RegisterPresenter that already exists. It can do this through
 * injectMembers, which asks the held provider for a value on each call, or through the static
 * injectMAppManager, which takes a ready value and is what the factory uses.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public RegisterPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RegisterPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new RegisterPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(RegisterPresenter instance, AppManager mAppManager) {
    // The direct write needs mAppManager to stay non-private and this class to stay in the
    // presenter's package.
    instance.mAppManager = mAppManager;
  }
}
