/*
 * Dagger factory for AvailableCouponPresenter. Its providers list the error handler before the app
 * manager, and provideInstance injects in that order as well. It constructs the presenter from the
 * model and view providers, then sets mErrorHandler and then mAppManager through
 * AvailableCouponPresenter_MembersInjector. get() calls provideInstance with the stored providers,
 * create() wraps them for the component, and newAvailableCouponPresenter skips field injection.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.AvailableCouponContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailableCouponPresenter_Factory implements Factory<AvailableCouponPresenter> {
  private final Provider<AvailableCouponContract.Model> modelProvider;

  private final Provider<AvailableCouponContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The error handler provider comes third and the app manager provider fourth, which is the
   * reverse of the other two four-provider factories in this package, so callers must pass them in
   * that order.
   */
  public AvailableCouponPresenter_Factory(
      Provider<AvailableCouponContract.Model> modelProvider,
      Provider<AvailableCouponContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AvailableCouponPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
  }

  public static AvailableCouponPresenter provideInstance(
      Provider<AvailableCouponContract.Model> modelProvider,
      Provider<AvailableCouponContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    AvailableCouponPresenter instance =
        new AvailableCouponPresenter(modelProvider.get(), rootViewProvider.get());
    AvailableCouponPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AvailableCouponPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AvailableCouponPresenter_Factory create(
      Provider<AvailableCouponContract.Model> modelProvider,
      Provider<AvailableCouponContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AvailableCouponPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
  }

  /**
   * The constructor shown sets neither injected field, so the returned presenter's error handler
   * stays null until injection.
   */
  public static AvailableCouponPresenter newAvailableCouponPresenter(
      AvailableCouponContract.Model model, AvailableCouponContract.View rootView) {
    return new AvailableCouponPresenter(model, rootView);
  }
}
