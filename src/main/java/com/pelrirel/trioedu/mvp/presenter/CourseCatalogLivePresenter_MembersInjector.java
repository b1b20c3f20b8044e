/*
 * Sets CourseCatalogLivePresenter's injected mAppManager on an existing instance. The value comes
 * from the provider in injectMembers, or is passed directly to the static helper by the factory.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCatalogLivePresenter_MembersInjector implements MembersInjector<CourseCatalogLivePresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public CourseCatalogLivePresenter_MembersInjector(
      Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CourseCatalogLivePresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new CourseCatalogLivePresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(CourseCatalogLivePresenter instance) {
    // Pulls a value from the provider on every call and overwrites the field.
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Static, so the factory can set the field right after construction.
   */
  public static void injectMAppManager(CourseCatalogLivePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
