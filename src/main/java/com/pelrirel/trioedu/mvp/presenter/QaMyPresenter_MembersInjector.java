/*
 * Fills the AppManager field of an already built QaMyPresenter. injectMembers takes a fresh value
 * from the stored provider, and the static injectMAppManager does the write; the presenter factory
 * calls that same method.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaMyPresenter_MembersInjector implements MembersInjector<QaMyPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public QaMyPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<QaMyPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new QaMyPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(QaMyPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(QaMyPresenter instance, AppManager mAppManager) {
    // A direct field write, so the field must stay visible within this package.
    instance.mAppManager = mAppManager;
  }
}
