package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected field of a CouponPresenter that already exists and leaves its constructor
 * arguments alone.
 */
public final class CouponPresenter_MembersInjector implements MembersInjector<CouponPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public CouponPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CouponPresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new CouponPresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(CouponPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly, so mAppManager must stay non-private and in this package.
   */
  public static void injectMAppManager(CouponPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
