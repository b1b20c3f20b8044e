/*
 * Builds QuestionsDetailPresenter instances for Dagger. get delegates to provideInstance, which
 * takes the model and view from their providers for the constructor. It then sets mAppManager and
 * mErrorHandler through the static setters of QuestionsDetailPresenter_MembersInjector, so the
 * returned presenter has both @Inject fields filled. Every call asks each provider again, so
 * whether instances are shared depends on the providers passed to create and not on this class.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.QuestionsDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionsDetailPresenter_Factory implements Factory<QuestionsDetailPresenter> {
  private final Provider<QuestionsDetailContract.Model> modelProvider;

  private final Provider<QuestionsDetailContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public QuestionsDetailPresenter_Factory(Provider<QuestionsDetailContract.Model> modelProvider,
      Provider<QuestionsDetailContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public QuestionsDetailPresenter get() {
    // Uses the same static path that other callers can use without holding a factory instance.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  /**
   * The constructor must run before the field setters because the fields belong to the new
   * instance; AppManager is set before RxErrorHandler.
   */
  public static QuestionsDetailPresenter provideInstance(
      Provider<QuestionsDetailContract.Model> modelProvider,
      Provider<QuestionsDetailContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    QuestionsDetailPresenter instance = new QuestionsDetailPresenter(modelProvider.get(), rootViewProvider.get());
    QuestionsDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    QuestionsDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the four providers; nothing is fetched until get is called.
   */
  public static QuestionsDetailPresenter_Factory create(
      Provider<QuestionsDetailContract.Model> modelProvider,
      Provider<QuestionsDetailContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new QuestionsDetailPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  /**
   * Returns a presenter whose mAppManager and mErrorHandler stay null until something injects
   * them, for example QuestionsDetailPresenter_MembersInjector.injectMembers.
   */
  public static QuestionsDetailPresenter newQuestionsDetailPresenter(
      QuestionsDetailContract.Model model, QuestionsDetailContract.View rootView) {
    return new QuestionsDetailPresenter(model, rootView);
  }
}
