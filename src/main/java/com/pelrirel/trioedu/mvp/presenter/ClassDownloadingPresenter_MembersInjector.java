/*
 * Injects the AppManager field into an existing ClassDownloadingPresenter. injectMembers asks the
 * provider for a value each time it runs. The static injectMAppManager writes the package-private
 * field directly, allowed because both classes share a package, and the factory reuses it after
 * building the instance.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassDownloadingPresenter_MembersInjector
    implements MembersInjector<ClassDownloadingPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public ClassDownloadingPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ClassDownloadingPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new ClassDownloadingPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(ClassDownloadingPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(ClassDownloadingPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
