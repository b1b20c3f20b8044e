/*
 * Fills the two @Inject fields of an existing QuestionsDetailPresenter. injectMembers takes one
 * value from each provider and hands it to the static setters. Those setters write the
 * package-visible fields directly, and the factory reuses them after construction.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionsDetailPresenter_MembersInjector implements MembersInjector<QuestionsDetailPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public QuestionsDetailPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<QuestionsDetailPresenter> create(
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new QuestionsDetailPresenter_MembersInjector(mAppManagerProvider, mErrorHandlerProvider);
  }

  /**
   * Each call fetches fresh values and overwrites whatever the fields held before.
   */
  @Override
  public void injectMembers(QuestionsDetailPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * A direct field write, which works because this class shares the presenter's package.
   */
  public static void injectMAppManager(QuestionsDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMErrorHandler(QuestionsDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
