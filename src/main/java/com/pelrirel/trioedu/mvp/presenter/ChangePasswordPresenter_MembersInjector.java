/*
 * Writes the app manager from a Dagger provider into a ChangePasswordPresenter's field and asks
 * the provider again on each injectMembers call. The factory also uses the static
 * injectMAppManager after construction, so both paths set the field the same way.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public ChangePasswordPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ChangePasswordPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new ChangePasswordPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(ChangePasswordPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
