/*
 * Sets the mAppManager field on a FindMainPresenter that already exists. injectMembers pulls a
 * fresh value from the stored provider each call, while the static injectMAppManager takes a value
 * directly and is the one the factory uses.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindMainPresenter_MembersInjector implements MembersInjector<FindMainPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public FindMainPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<FindMainPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new FindMainPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(FindMainPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(FindMainPresenter instance, AppManager mAppManager) {
    // Writes the package-visible field directly, so this class has to stay in the presenter's
    // package.
    instance.mAppManager = mAppManager;
  }
}
