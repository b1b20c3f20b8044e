/*
 * Builds QuestionBankDailyTestPresenter instances. get() passes the four stored providers to the
 * static provideInstance. That method constructs the presenter from the model and view, then sets
 * the app manager and error handler fields through the members injector's static setters. Each
 * get() reads every provider again and returns a new presenter. create builds the factory from the
 * same four providers, and newQuestionBankDailyTestPresenter constructs a presenter without field
 * injection.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.QuestionBankDailyTestContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionBankDailyTestPresenter_Factory implements Factory<QuestionBankDailyTestPresenter> {
  private final Provider<QuestionBankDailyTestContract.Model> modelProvider;

  private final Provider<QuestionBankDailyTestContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Comes after the app manager provider in the constructor, create and provideInstance, so
  // callers must pass the two providers in that order.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public QuestionBankDailyTestPresenter_Factory(
      Provider<QuestionBankDailyTestContract.Model> modelProvider,
      Provider<QuestionBankDailyTestContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public QuestionBankDailyTestPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  public static QuestionBankDailyTestPresenter provideInstance(
      Provider<QuestionBankDailyTestContract.Model> modelProvider,
      Provider<QuestionBankDailyTestContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Model and view are read before construction, and the two field providers only after the
    // presenter exists.
    QuestionBankDailyTestPresenter instance = new QuestionBankDailyTestPresenter(modelProvider.get(), rootViewProvider.get());
    // The app manager is set before the error handler, and neither is visible to the presenter's
    // constructor.
    QuestionBankDailyTestPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    QuestionBankDailyTestPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static QuestionBankDailyTestPresenter_Factory create(
      Provider<QuestionBankDailyTestContract.Model> modelProvider,
      Provider<QuestionBankDailyTestContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    // A new factory is returned on each call, so nothing is shared between factories except the
    // providers passed in.
    return new QuestionBankDailyTestPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  // Returns a presenter whose app manager and error handler fields stay null until a members
  // injector or other code sets them.
  public static QuestionBankDailyTestPresenter newQuestionBankDailyTestPresenter(
      QuestionBankDailyTestContract.Model model, QuestionBankDailyTestContract.View rootView) {
    return new QuestionBankDailyTestPresenter(model, rootView);
  }
}
