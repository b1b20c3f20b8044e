/*
 * Sets the AppManager field on an existing CourseDetailPresenter. injectMembers takes a value from
 * the held provider and passes it to the static injectMAppManager, which the factory also calls
 * directly, so both routes write the field in one place.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailPresenter_MembersInjector implements MembersInjector<CourseDetailPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public CourseDetailPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CourseDetailPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new CourseDetailPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(CourseDetailPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the package-private field directly and does not check for null.
   */
  public static void injectMAppManager(CourseDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
