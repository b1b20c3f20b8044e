/*
 * Sets the AppManager field on an existing CourseCommentWritePresenter. injectMembers asks the
 * held provider for a value and passes it to the static injectMAppManager. The factory calls that
 * static helper directly, so both routes write the field through one method.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCommentWritePresenter_MembersInjector implements MembersInjector<CourseCommentWritePresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public CourseCommentWritePresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CourseCommentWritePresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new CourseCommentWritePresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(CourseCommentWritePresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the package-private field with no null check.
   */
  public static void injectMAppManager(CourseCommentWritePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
