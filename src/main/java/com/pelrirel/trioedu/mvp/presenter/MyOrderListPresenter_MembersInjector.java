/*
 * Assigns the AppManager field of an already built MyOrderListPresenter. injectMembers takes the
 * value from the Provider held since construction. The static injectMAppManager accepts a value
 * directly, so other code can set the field without a Provider.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderListPresenter_MembersInjector
    implements MembersInjector<MyOrderListPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public MyOrderListPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MyOrderListPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new MyOrderListPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(MyOrderListPresenter instance) {
    // get runs on every injection, so whether presenters share one AppManager depends on the
    // provider's own scoping.
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(MyOrderListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
