/*
 * Sets the AppManager field on a CourseCommentPresenter that already exists, using a Provider kept
 * since construction. Callers either go through injectMembers, which asks the provider for a
 * value, or call the static injectMAppManager directly with a value they already hold.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCommentPresenter_MembersInjector implements MembersInjector<CourseCommentPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public CourseCommentPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CourseCommentPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new CourseCommentPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(CourseCommentPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the package-private field directly with no null check, so a null argument leaves the
   * field null.
   */
  public static void injectMAppManager(CourseCommentPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
