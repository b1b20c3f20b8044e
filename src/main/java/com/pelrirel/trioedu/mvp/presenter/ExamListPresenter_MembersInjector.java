/*
 * Fills ExamListPresenter's app manager and error handler fields from stored providers.
 * injectMembers reads one value from each provider per call, app manager first. The static inject
 * methods are also used by ExamListPresenter_Factory right after construction.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamListPresenter_MembersInjector implements MembersInjector<ExamListPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ExamListPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ExamListPresenter> create(
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ExamListPresenter_MembersInjector(mAppManagerProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ExamListPresenter instance) {
    // Each call asks both providers again, so re-injecting an instance can replace its fields with
    // new values.
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMAppManager(ExamListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMErrorHandler(ExamListPresenter instance, RxErrorHandler mErrorHandler) {
    // Plain field writes. A null argument is stored as-is.
    instance.mErrorHandler = mErrorHandler;
  }
}
