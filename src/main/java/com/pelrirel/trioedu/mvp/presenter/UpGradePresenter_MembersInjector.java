/*
 * Sets UpGradePresenter's package-private mAppManager for Dagger. injectMembers reads the stored
 * provider on every call and passes the value to the static injectMAppManager, which the factory
 * also uses.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpGradePresenter_MembersInjector implements MembersInjector<UpGradePresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public UpGradePresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<UpGradePresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new UpGradePresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(UpGradePresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A plain field write, possible because the field is package-private in this package.
   */
  public static void injectMAppManager(UpGradePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
