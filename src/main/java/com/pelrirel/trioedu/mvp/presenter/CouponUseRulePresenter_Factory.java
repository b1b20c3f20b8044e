package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.CouponUseRuleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CouponUseRulePresenter: the model and view go through the constructor, and mAppManager is
 * set on the field afterwards.
 */
public final class CouponUseRulePresenter_Factory implements Factory<CouponUseRulePresenter> {
  private final Provider<CouponUseRuleContract.Model> modelProvider;

  private final Provider<CouponUseRuleContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CouponUseRulePresenter_Factory(
      Provider<CouponUseRuleContract.Model> modelProvider,
      Provider<CouponUseRuleContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Every call builds a new presenter, because the factory keeps no instance between calls.
   */
  @Override
  public CouponUseRulePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static CouponUseRulePresenter provideInstance(
      Provider<CouponUseRuleContract.Model> modelProvider,
      Provider<CouponUseRuleContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before mAppManager is assigned, so it must not read that field.
    CouponUseRulePresenter instance =
        new CouponUseRulePresenter(modelProvider.get(), rootViewProvider.get());
    CouponUseRulePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CouponUseRulePresenter_Factory create(
      Provider<CouponUseRuleContract.Model> modelProvider,
      Provider<CouponUseRuleContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CouponUseRulePresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Constructs without field injection, so mAppManager stays null until the caller injects it.
   */
  public static CouponUseRulePresenter newCouponUseRulePresenter(
      CouponUseRuleContract.Model model, CouponUseRuleContract.View rootView) {
    return new CouponUseRulePresenter(model, rootView);
  }
}
