/*
 * Assigns the AppManager from its provider to CourseCommentAllPresenter's package-visible field,
 * either through an instance built with that provider or through the static method the factory
 * uses.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCommentAllPresenter_MembersInjector implements MembersInjector<CourseCommentAllPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public CourseCommentAllPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CourseCommentAllPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new CourseCommentAllPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(CourseCommentAllPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(CourseCommentAllPresenter instance, AppManager mAppManager) {
    // This plain field assignment depends on sharing the presenter's package.
    instance.mAppManager = mAppManager;
  }
}
