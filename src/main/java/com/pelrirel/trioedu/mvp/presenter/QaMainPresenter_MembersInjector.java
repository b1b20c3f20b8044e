/*
 * Fills the AppManager field of an already built QaMainPresenter. injectMembers takes a fresh
 * value from the stored provider, and the static injectMAppManager does the write; the presenter
 * factory calls that same method.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaMainPresenter_MembersInjector implements MembersInjector<QaMainPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public QaMainPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<QaMainPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new QaMainPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(QaMainPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(QaMainPresenter instance, AppManager mAppManager) {
    // A direct field write, so the presenter's field must stay visible within this package.
    instance.mAppManager = mAppManager;
  }
}
