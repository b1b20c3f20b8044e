/*
 * Fills the AppManager field of an already built QaMyEmptyPresenter. injectMembers takes a fresh
 * value from the stored provider, and the static injectMAppManager does the write; the presenter
 * factory calls that same static method.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaMyEmptyPresenter_MembersInjector implements MembersInjector<QaMyEmptyPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public QaMyEmptyPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<QaMyEmptyPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new QaMyEmptyPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(QaMyEmptyPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(QaMyEmptyPresenter instance, AppManager mAppManager) {
    // Writes the field directly, so the presenter's field must stay visible within this package.
    instance.mAppManager = mAppManager;
  }
}
