/*
 * Creates QuestionsPresenter instances for Dagger. get calls provideInstance, which builds the
 * presenter from the model and view providers. It then sets mAppManager and mErrorHandler through
 * QuestionsPresenter_MembersInjector's static setters. Each get fetches from every provider again,
 * so sharing of model, view or handler follows the providers passed to create.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.QuestionsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionsPresenter_Factory implements Factory<QuestionsPresenter> {
  private final Provider<QuestionsContract.Model> modelProvider;

  private final Provider<QuestionsContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public QuestionsPresenter_Factory(Provider<QuestionsContract.Model> modelProvider,
      Provider<QuestionsContract.View> rootViewProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public QuestionsPresenter get() {
    // Reuses the static construction path so that instance and static callers produce identically
    // wired presenters.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  public static QuestionsPresenter provideInstance(
      Provider<QuestionsContract.Model> modelProvider,
      Provider<QuestionsContract.View> rootViewProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Constructor injection comes first; the fields can only be set once the instance exists.
    QuestionsPresenter instance = new QuestionsPresenter(modelProvider.get(), rootViewProvider.get());
    QuestionsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    QuestionsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; no dependency is resolved until get.
   */
  public static QuestionsPresenter_Factory create(Provider<QuestionsContract.Model> modelProvider,
      Provider<QuestionsContract.View> rootViewProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new QuestionsPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  /**
   * Skips field injection, so the returned presenter has null mAppManager and mErrorHandler until
   * they are injected separately.
   */
  public static QuestionsPresenter newQuestionsPresenter(QuestionsContract.Model model,
      QuestionsContract.View rootView) {
    return new QuestionsPresenter(model, rootView);
  }
}
