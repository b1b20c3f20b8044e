/*
 * Injects the AppManager field into a StudyCoursePresenter that already exists, either from the
 * stored provider or from a value passed to the static setter that the factory calls.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyCoursePresenter_MembersInjector
    implements MembersInjector<StudyCoursePresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public StudyCoursePresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<StudyCoursePresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new StudyCoursePresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(StudyCoursePresenter instance) {
    // Each injection calls the provider again, so the value depends on that provider's scoping.
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(StudyCoursePresenter instance, AppManager mAppManager) {
    // Writes the field directly, which requires it to stay accessible from this package.
    instance.mAppManager = mAppManager;
  }
}
