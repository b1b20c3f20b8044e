/*
 * Sets the two @Inject fields of an existing QuestionsPresenter. injectMembers takes one value
 * from each provider and passes it to the static setters. Those setters write the package-visible
 * fields directly, and QuestionsPresenter_Factory reuses them after construction.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionsPresenter_MembersInjector implements MembersInjector<QuestionsPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public QuestionsPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<QuestionsPresenter> create(
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new QuestionsPresenter_MembersInjector(mAppManagerProvider, mErrorHandlerProvider);
  }

  /**
   * Fetches a fresh value from each provider on every call and overwrites the current field
   * values.
   */
  @Override
  public void injectMembers(QuestionsPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Writes the field directly, which works because this class shares the presenter's package.
   */
  public static void injectMAppManager(QuestionsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMErrorHandler(QuestionsPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
