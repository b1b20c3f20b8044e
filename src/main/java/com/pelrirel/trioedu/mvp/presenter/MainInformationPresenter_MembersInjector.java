/*
 * Assigns the AppManager and RxErrorHandler fields of a MainInformationPresenter. It can set both
 * at once through injectMembers with the stored providers. It can also set them one at a time
 * through the static setters, which MainInformationPresenter_Factory calls.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainInformationPresenter_MembersInjector
    implements MembersInjector<MainInformationPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MainInformationPresenter_MembersInjector(
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MainInformationPresenter> create(
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MainInformationPresenter_MembersInjector(
        mAppManagerProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MainInformationPresenter instance) {
    // AppManager is set before the error handler. Each provider is asked once per call, and any
    // existing field values are overwritten.
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMAppManager(
      MainInformationPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Assigns whatever value is passed, null included, without any check.
   */
  public static void injectMErrorHandler(
      MainInformationPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
