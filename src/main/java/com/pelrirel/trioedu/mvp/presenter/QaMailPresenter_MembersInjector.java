/*
 * Fills the AppManager field of an already built QaMailPresenter. injectMembers takes a fresh
 * value from the stored provider, and the static injectMAppManager does the write; the presenter
 * factory calls that same method.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaMailPresenter_MembersInjector implements MembersInjector<QaMailPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public QaMailPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<QaMailPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new QaMailPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(QaMailPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(QaMailPresenter instance, AppManager mAppManager) {
    // Writes the field directly, so the field must stay visible within this package.
    instance.mAppManager = mAppManager;
  }
}
