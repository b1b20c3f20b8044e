package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected field of a CouponUseRulePresenter that already exists and leaves its constructor
 * arguments alone.
 */
public final class CouponUseRulePresenter_MembersInjector implements MembersInjector<CouponUseRulePresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  public CouponUseRulePresenter_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CouponUseRulePresenter> create(
      Provider<AppManager> mAppManagerProvider) {
    return new CouponUseRulePresenter_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(CouponUseRulePresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly, so mAppManager must stay non-private and in this package.
   */
  public static void injectMAppManager(CouponUseRulePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
