/*
 * Fills TikuListPresenter's two package-private injected fields for Dagger. injectMembers reads a
 * fresh value from each stored provider, AppManager first and RxErrorHandler second. It hands each
 * value to a static setter that TikuListPresenter_Factory also calls after construction.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TikuListPresenter_MembersInjector implements MembersInjector<TikuListPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public TikuListPresenter_MembersInjector(
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<TikuListPresenter> create(
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new TikuListPresenter_MembersInjector(mAppManagerProvider, mErrorHandlerProvider);
  }

  /**
   * Both fields are replaced on every call, so injecting the same instance twice overwrites the
   * earlier values with new provider results.
   */
  @Override
  public void injectMembers(TikuListPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMAppManager(TikuListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The direct assignment relies on the field being package-private within this same package.
   */
  public static void injectMErrorHandler(TikuListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
