/*
 * Builds CouponTypePresenter for Dagger in two steps. It constructs the presenter with the model
 * and view taken from their providers, then sets mErrorHandler and mAppManager through the static
 * helpers of CouponTypePresenter_MembersInjector. get delegates to provideInstance, and create
 * only wraps the four providers. newCouponTypePresenter skips the field step.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.CouponTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponTypePresenter_Factory implements Factory<CouponTypePresenter> {
  private final Provider<CouponTypeContract.Model> modelProvider;

  private final Provider<CouponTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CouponTypePresenter_Factory(
      Provider<CouponTypeContract.Model> modelProvider,
      Provider<CouponTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CouponTypePresenter get() {
    // Each get call asks every provider again, so whether two presenters share a model, view or
    // handler depends only on how those providers are scoped.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
  }

  public static CouponTypePresenter provideInstance(
      Provider<CouponTypeContract.Model> modelProvider,
      Provider<CouponTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Constructor arguments come first because the fields can only be written on an existing
    // instance.
    CouponTypePresenter instance = new CouponTypePresenter(modelProvider.get(), rootViewProvider.get());
    // Field order does not matter here: the two fields are independent, and neither is read by the
    // constructor.
    CouponTypePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CouponTypePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CouponTypePresenter_Factory create(
      Provider<CouponTypeContract.Model> modelProvider,
      Provider<CouponTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CouponTypePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
  }

  /**
   * The presenter returned here still has null mErrorHandler and mAppManager. They must be
   * injected, for example with CouponTypePresenter_MembersInjector, before getCouponList is
   * called.
   */
  public static CouponTypePresenter newCouponTypePresenter(CouponTypeContract.Model model,
      CouponTypeContract.View rootView) {
    return new CouponTypePresenter(model, rootView);
  }
}
