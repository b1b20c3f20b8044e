/*
 * Fills FavoritesPresenter's app manager and error handler fields from stored providers.
 * injectMembers reads each provider once per call, app manager first, and writes through the
 * static methods. FavoritesPresenter_Factory also calls those static methods after construction.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesPresenter_MembersInjector implements MembersInjector<FavoritesPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FavoritesPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<FavoritesPresenter> create(
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new FavoritesPresenter_MembersInjector(mAppManagerProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FavoritesPresenter instance) {
    // Calling this again on an existing presenter overwrites both fields with new provider values.
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMAppManager(FavoritesPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMErrorHandler(FavoritesPresenter instance, RxErrorHandler mErrorHandler) {
    // Plain field assignment. The presenter's field must be visible within this package.
    instance.mErrorHandler = mErrorHandler;
  }
}
