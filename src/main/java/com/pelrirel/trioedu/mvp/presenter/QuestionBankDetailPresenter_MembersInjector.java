/*
 * Assigns the app manager and error handler fields of an existing QuestionBankDetailPresenter.
 * injectMembers pulls both values from the providers it was built with, app manager first. The
 * static setters take values that are already resolved, and the factory calls them right after
 * constructing the presenter.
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
public final class QuestionBankDetailPresenter_MembersInjector implements MembersInjector<QuestionBankDetailPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public QuestionBankDetailPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<QuestionBankDetailPresenter> create(
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new QuestionBankDetailPresenter_MembersInjector(mAppManagerProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(QuestionBankDetailPresenter instance) {
    // Providers are read at injection time, not when the injector is created.
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  // A plain assignment with no null check, so a null argument leaves the field null.
  public static void injectMAppManager(QuestionBankDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // The error handler set here is the one the presenter clears in onDestroy.
  public static void injectMErrorHandler(QuestionBankDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
