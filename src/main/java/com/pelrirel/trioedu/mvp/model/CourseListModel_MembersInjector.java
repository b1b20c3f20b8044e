/*
 * Fills the Application field of an already constructed CourseListModel. injectMembers pulls a
 * value from the provider on each call, while the static injectMApplication assigns a value it is
 * given.
 */
package com.pelrirel.trioedu.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListModel_MembersInjector implements MembersInjector<CourseListModel> {
  private final Provider<Application> mApplicationProvider;

  public CourseListModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseListModel> create(
      Provider<Application> mApplicationProvider) {
    return new CourseListModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(CourseListModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works only because the field is non-private and lives in this
   * same package.
   */
  public static void injectMApplication(CourseListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
