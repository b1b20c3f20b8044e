/*
 * Builds QuestionBankDetailPresenter instances. get() hands its four providers to the static
 * provideInstance, which constructs the presenter from the model and view. It then sets the app
 * manager and error handler through the members injector's static setters. Every get() reads each
 * provider again and makes a new presenter. create builds a factory from the same four providers
 * in the same order, and newQuestionBankDetailPresenter returns a presenter with no field
 * injection.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.QuestionBankDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionBankDetailPresenter_Factory implements Factory<QuestionBankDetailPresenter> {
  private final Provider<QuestionBankDetailContract.Model> modelProvider;

  private final Provider<QuestionBankDetailContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  // Parameters come in the order model, view, app manager, error handler, and create and
  // provideInstance use that same order.
  public QuestionBankDetailPresenter_Factory(
      Provider<QuestionBankDetailContract.Model> modelProvider,
      Provider<QuestionBankDetailContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public QuestionBankDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  public static QuestionBankDetailPresenter provideInstance(
      Provider<QuestionBankDetailContract.Model> modelProvider,
      Provider<QuestionBankDetailContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The constructor receives only the model and view, so the two injected fields are null until
    // the next two lines run.
    QuestionBankDetailPresenter instance = new QuestionBankDetailPresenter(modelProvider.get(), rootViewProvider.get());
    QuestionBankDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    QuestionBankDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // The returned presenter has all four dependencies set.
    return instance;
  }

  public static QuestionBankDetailPresenter_Factory create(
      Provider<QuestionBankDetailContract.Model> modelProvider,
      Provider<QuestionBankDetailContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new QuestionBankDetailPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  public static QuestionBankDetailPresenter newQuestionBankDetailPresenter(
      QuestionBankDetailContract.Model model, QuestionBankDetailContract.View rootView) {
    // Leaves the app manager and error handler null, so the caller must set them separately if the
    // presenter needs them.
    return new QuestionBankDetailPresenter(model, rootView);
  }
}
