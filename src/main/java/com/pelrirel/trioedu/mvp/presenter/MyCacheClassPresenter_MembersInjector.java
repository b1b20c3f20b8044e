/*
 * Supplies the mAppManager field of a MyCacheClassPresenter. injectMembers reads the stored
 * provider, while the static injectMAppManager takes the value directly. The factory calls the
 * static injectMAppManager right after construction.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCacheClassPresenter_MembersInjector
    implements MembersInjector<MyCacheClassPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public MyCacheClassPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MyCacheClassPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new MyCacheClassPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(MyCacheClassPresenter instance) {
    // The provider is queried on each call, so injecting twice can replace the first value.
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(MyCacheClassPresenter instance, AppManager mAppManager) {
    // This line depends on mAppManager being accessible from this package and would stop compiling
    // if the field became private.
    instance.mAppManager = mAppManager;
  }
}
