/*
 * Fills the AppManager field of an existing ClassDownloadedPresenter. injectMembers fetches a
 * value from the provider on each call. The static injectMAppManager assigns the package-private
 * field directly, which is possible because this class sits in the same package; the factory calls
 * it after construction.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassDownloadedPresenter_MembersInjector
    implements MembersInjector<ClassDownloadedPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public ClassDownloadedPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ClassDownloadedPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new ClassDownloadedPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(ClassDownloadedPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(ClassDownloadedPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
