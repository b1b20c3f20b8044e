/*
 * Fills the two injected fields of an AvailableCouponPresenter from Dagger providers, writing the
 * error handler first and then the app manager. An instance holds only the providers, and each
 * injectMembers call asks both providers again, so whether the same objects come back is up to the
 * providers.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvailableCouponPresenter_MembersInjector implements MembersInjector<AvailableCouponPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AvailableCouponPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AvailableCouponPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    return new AvailableCouponPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(AvailableCouponPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly, which works because the presenter's field is visible within this
   * package. The static form lets a factory inject into a presenter it has already built, without
   * creating this injector.
   */
  public static void injectMErrorHandler(AvailableCouponPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(AvailableCouponPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
