/*
 * Sets the AppManager field of an existing ChapterExercisesPresenter from a provider.
 * injectMembers reads the provider on every call. The static injectMAppManager writes the field
 * directly, which works because mAppManager is package-private and this class shares its package;
 * the factory also uses it right after construction.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterExercisesPresenter_MembersInjector
    implements MembersInjector<ChapterExercisesPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public ChapterExercisesPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ChapterExercisesPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new ChapterExercisesPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(ChapterExercisesPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(ChapterExercisesPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
