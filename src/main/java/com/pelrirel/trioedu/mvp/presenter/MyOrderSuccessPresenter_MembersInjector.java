/*
 * Assigns the AppManager to a MyOrderSuccessPresenter after the object exists. injectMembers reads
 * the stored Provider once per call. The static injectMAppManager does the same assignment with a
 * value already in hand, and MyOrderSuccessPresenter_Factory uses it.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderSuccessPresenter_MembersInjector
    implements MembersInjector<MyOrderSuccessPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public MyOrderSuccessPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MyOrderSuccessPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new MyOrderSuccessPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(MyOrderSuccessPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMAppManager(MyOrderSuccessPresenter instance, AppManager mAppManager) {
    // Writes the package-private field directly, which works only because this class is in the
    // presenter's package.
    instance.mAppManager = mAppManager;
  }
}
