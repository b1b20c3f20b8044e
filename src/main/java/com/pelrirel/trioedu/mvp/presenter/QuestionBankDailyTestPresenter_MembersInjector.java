/*
 * Fills the two injected fields of an existing QuestionBankDailyTestPresenter, the app manager and
 * the error handler. injectMembers reads both stored providers and assigns the app manager first.
 * The two static setters let the factory assign values it already obtained without building an
 * injector.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionBankDailyTestPresenter_MembersInjector implements MembersInjector<QuestionBankDailyTestPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public QuestionBankDailyTestPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<QuestionBankDailyTestPresenter> create(
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new QuestionBankDailyTestPresenter_MembersInjector(mAppManagerProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(QuestionBankDailyTestPresenter instance) {
    // Both providers are read on every call, so injection can be repeated on the same instance and
    // picks up whatever the providers return then.
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  // A direct field write that relies on the presenter field's package access and on both classes
  // sharing a package.
  public static void injectMAppManager(QuestionBankDailyTestPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // The error handler set here is the same field the presenter nulls in onDestroy.
  public static void injectMErrorHandler(QuestionBankDailyTestPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
