/*
 * Sets mAppManager on an existing MockExamActivityPresenter. The value comes either from the
 * stored provider, through injectMembers, or from an argument, through the static
 * injectMAppManager. The factory uses the static injectMAppManager after it constructs each
 * presenter.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MockExamActivityPresenter_MembersInjector
    implements MembersInjector<MockExamActivityPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public MockExamActivityPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MockExamActivityPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new MockExamActivityPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(MockExamActivityPresenter instance) {
    // Each call fetches a fresh value from the provider, so calling this again overwrites the
    // field.
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(
      MockExamActivityPresenter instance, AppManager mAppManager) {
    // A direct assignment, which only compiles while mAppManager stays visible to this package.
    instance.mAppManager = mAppManager;
  }
}
