/*
 * Sets the AppManager field on an existing CourseIntroPresenter. injectMembers takes a value from
 * the stored provider and passes it to the static injectMAppManager, the same helper the factory
 * calls directly.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseIntroPresenter_MembersInjector implements MembersInjector<CourseIntroPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public CourseIntroPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CourseIntroPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new CourseIntroPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(CourseIntroPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the package-private field as given, including null.
   */
  public static void injectMAppManager(CourseIntroPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
