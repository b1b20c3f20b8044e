/*
 * Sets the AppManager field on an existing MyOrderPresenter. MyOrderPresenter_Factory calls the
 * static injectMAppManager right after construction. injectMembers serves instances built
 * elsewhere and pulls its value from the stored Provider.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderPresenter_MembersInjector
    implements MembersInjector<MyOrderPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public MyOrderPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MyOrderPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new MyOrderPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(MyOrderPresenter instance) {
    // The provider is asked on every call, not once at construction.
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(MyOrderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
