/*
 * Sets the mAppManager field of an IdentityAuthenticationPresenter that already exists.
 * injectMembers takes a new value from the stored provider on each call, while the static
 * injectMAppManager writes a value it is given and is the path
 * IdentityAuthenticationPresenter_Factory uses.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityAuthenticationPresenter_MembersInjector implements MembersInjector<IdentityAuthenticationPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public IdentityAuthenticationPresenter_MembersInjector(
      Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<IdentityAuthenticationPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new IdentityAuthenticationPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(IdentityAuthenticationPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(IdentityAuthenticationPresenter instance,
      AppManager mAppManager) {
    // Assigns the package-visible field directly, which requires this class to live in the
    // presenter's package.
    instance.mAppManager = mAppManager;
  }
}
