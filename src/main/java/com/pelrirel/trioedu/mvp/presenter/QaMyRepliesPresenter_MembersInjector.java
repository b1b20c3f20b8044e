/*
 * Sets the app manager field on an existing QaMyRepliesPresenter in one of two ways. injectMembers
 * reads the provider it was built with. The static injectMAppManager takes a value the caller
 * already has, which is how the factory uses it.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QaMyRepliesPresenter_MembersInjector implements MembersInjector<QaMyRepliesPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public QaMyRepliesPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<QaMyRepliesPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new QaMyRepliesPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(QaMyRepliesPresenter instance) {
    // Reads the provider on every call rather than once at creation.
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // Assigns the field directly, which compiles because the presenter field has package access and
  // both classes share a package.
  public static void injectMAppManager(QaMyRepliesPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
