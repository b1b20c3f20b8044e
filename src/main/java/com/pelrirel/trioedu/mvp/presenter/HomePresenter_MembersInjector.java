/*
 * Fills the mAppManager field of an existing HomePresenter. injectMembers reads a new value from
 * the stored provider, and the static injectMAppManager writes a given value and is also called by
 * HomePresenter_Factory.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public HomePresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<AppManager> mAppManagerProvider) {
    return new HomePresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(HomePresenter instance, AppManager mAppManager) {
    // Direct assignment to a package-visible field, which ties this class to the presenter's
    // package.
    instance.mAppManager = mAppManager;
  }
}
