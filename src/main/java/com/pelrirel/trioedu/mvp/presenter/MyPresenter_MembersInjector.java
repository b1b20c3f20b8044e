/*
 * Fills MyPresenter's mAppManager after construction. injectMembers takes a value from the
 * Provider given to the constructor or to create. The static injectMAppManager assigns a value the
 * caller already has, as MyPresenter_Factory does.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPresenter_MembersInjector implements MembersInjector<MyPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public MyPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MyPresenter> create(Provider<AppManager> mAppManagerProvider) {
    return new MyPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(MyPresenter instance) {
    // Queries the provider each time.
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(MyPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
