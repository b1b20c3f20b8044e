package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.CouponContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CouponPresenter: the model and view go through the constructor, and mAppManager is
 * set on the field afterwards.
 */
public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final Provider<CouponContract.Model> modelProvider;

  private final Provider<CouponContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CouponPresenter_Factory(
      Provider<CouponContract.Model> modelProvider,
      Provider<CouponContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Every call builds a new presenter, because the factory keeps no instance between calls.
   */
  @Override
  public CouponPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static CouponPresenter provideInstance(
      Provider<CouponContract.Model> modelProvider,
      Provider<CouponContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before mAppManager is assigned, so it must not read that field.
    CouponPresenter instance =
        new CouponPresenter(modelProvider.get(), rootViewProvider.get());
    CouponPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CouponPresenter_Factory create(
      Provider<CouponContract.Model> modelProvider,
      Provider<CouponContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CouponPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Constructs without field injection, so mAppManager stays null until the caller injects it.
   */
  public static CouponPresenter newCouponPresenter(
      CouponContract.Model model, CouponContract.View rootView) {
    return new CouponPresenter(model, rootView);
  }
}
