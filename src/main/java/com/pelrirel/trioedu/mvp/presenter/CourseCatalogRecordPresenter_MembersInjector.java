/*
 * Sets the package-visible mAppManager field of CourseCatalogRecordPresenter from a provider. It
 * does this either through an instance built with that provider or through the static method that
 * the factory calls directly.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCatalogRecordPresenter_MembersInjector implements MembersInjector<CourseCatalogRecordPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public CourseCatalogRecordPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CourseCatalogRecordPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new CourseCatalogRecordPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(CourseCatalogRecordPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(CourseCatalogRecordPresenter instance,
      AppManager mAppManager) {
    // This direct field write works only because this class is in the same package as the
    // presenter.
    instance.mAppManager = mAppManager;
  }
}
