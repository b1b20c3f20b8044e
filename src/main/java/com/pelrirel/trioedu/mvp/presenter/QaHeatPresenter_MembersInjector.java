/*
 * Fills the AppManager field of an already built QaHeatPresenter. injectMembers takes a fresh
 * value from the stored provider, and the static injectMAppManager does the actual write; the
 * presenter factory calls that same static method.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaHeatPresenter_MembersInjector implements MembersInjector<QaHeatPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public QaHeatPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<QaHeatPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new QaHeatPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(QaHeatPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(QaHeatPresenter instance, AppManager mAppManager) {
    // A direct field write, so the presenter's field must stay visible within this package.
    instance.mAppManager = mAppManager;
  }
}
