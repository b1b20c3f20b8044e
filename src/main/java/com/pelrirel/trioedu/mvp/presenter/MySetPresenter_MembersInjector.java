/*
 * Sets MySetPresenter.mAppManager on an existing instance. injectMembers reads the Provider kept
 * from the constructor or create on each call. The static injectMAppManager, which
 * MySetPresenter_Factory calls right after construction, assigns a value the caller passes in.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySetPresenter_MembersInjector implements MembersInjector<MySetPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public MySetPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MySetPresenter> create(Provider<AppManager> mAppManagerProvider) {
    return new MySetPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(MySetPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(MySetPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
