/*
 * Writes the mAppManager field of an existing MyOrderDetailPresenter. The value comes either from
 * the stored provider, through injectMembers, or from a direct argument, through the static
 * injectMAppManager. The factory calls the static injectMAppManager after it builds each
 * presenter.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderDetailPresenter_MembersInjector
    implements MembersInjector<MyOrderDetailPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public MyOrderDetailPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MyOrderDetailPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new MyOrderDetailPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(MyOrderDetailPresenter instance) {
    // Calls the provider each time, so a second injection overwrites the earlier value.
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(MyOrderDetailPresenter instance, AppManager mAppManager) {
    // A direct field write that needs mAppManager to remain reachable from this package.
    instance.mAppManager = mAppManager;
  }
}
