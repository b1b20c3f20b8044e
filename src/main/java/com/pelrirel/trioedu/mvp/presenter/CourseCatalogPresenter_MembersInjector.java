/*
 * Writes CourseCatalogPresenter's injected mAppManager into an existing instance, either from the
 * provider in injectMembers or directly through the static helper the factory calls.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCatalogPresenter_MembersInjector implements MembersInjector<CourseCatalogPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public CourseCatalogPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CourseCatalogPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new CourseCatalogPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(CourseCatalogPresenter instance) {
    // Fetches from the provider on each call and overwrites any earlier value.
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(CourseCatalogPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
