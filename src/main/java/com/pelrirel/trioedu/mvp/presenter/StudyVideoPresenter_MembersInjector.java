/*
 * Sets StudyVideoPresenter's package-private mAppManager field for Dagger. injectMembers reads the
 * stored provider on each call and passes the value to the static setter, which the factory also
 * uses.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyVideoPresenter_MembersInjector implements MembersInjector<StudyVideoPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public StudyVideoPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<StudyVideoPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new StudyVideoPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(StudyVideoPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly, which works only because both types share a package and the field
   * is not private.
   */
  public static void injectMAppManager(StudyVideoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
