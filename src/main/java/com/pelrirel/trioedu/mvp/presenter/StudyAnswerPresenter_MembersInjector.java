/*
 * Assigns the AppManager field of a StudyAnswerPresenter after construction. injectMembers uses
 * the held provider, and injectMAppManager takes a given value and is used directly by the
 * factory.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyAnswerPresenter_MembersInjector
    implements MembersInjector<StudyAnswerPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public StudyAnswerPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<StudyAnswerPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new StudyAnswerPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(StudyAnswerPresenter instance) {
    // The provider is asked for a value on each injection.
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(StudyAnswerPresenter instance, AppManager mAppManager) {
    // A direct assignment that depends on the field staying visible within this package.
    instance.mAppManager = mAppManager;
  }
}
