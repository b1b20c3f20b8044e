/*
 * Sets the mAppManager field of an existing MainPresenter. It takes the value from the stored
 * provider in injectMembers, or from a given value in the static injectMAppManager, which
 * MainPresenter_Factory calls after construction.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public MainPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<AppManager> mAppManagerProvider) {
    return new MainPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Asks the provider on every call and overwrites the field.
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(MainPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
