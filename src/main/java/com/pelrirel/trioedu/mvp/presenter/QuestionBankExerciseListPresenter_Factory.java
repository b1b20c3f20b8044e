/*
 * Builds QuestionBankExerciseListPresenter instances. get() passes the stored model, view, app
 * manager and error handler providers to the static provideInstance. That method constructs the
 * presenter from the model and view, then sets both fields through the members injector's static
 * setters. Each get() reads every provider again and returns a new presenter. create wraps the
 * same four providers in a new factory, and newQuestionBankExerciseListPresenter constructs a
 * presenter with no field injection.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.QuestionBankExerciseListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionBankExerciseListPresenter_Factory implements Factory<QuestionBankExerciseListPresenter> {
  private final Provider<QuestionBankExerciseListContract.Model> modelProvider;

  private final Provider<QuestionBankExerciseListContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  // The provider order here (model, view, app manager, error handler) must match the order used by
  // create and provideInstance.
  public QuestionBankExerciseListPresenter_Factory(
      Provider<QuestionBankExerciseListContract.Model> modelProvider,
      Provider<QuestionBankExerciseListContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public QuestionBankExerciseListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  public static QuestionBankExerciseListPresenter provideInstance(
      Provider<QuestionBankExerciseListContract.Model> modelProvider,
      Provider<QuestionBankExerciseListContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Model and view are resolved first, because the fields can only be assigned once the instance
    // exists.
    QuestionBankExerciseListPresenter instance = new QuestionBankExerciseListPresenter(modelProvider.get(), rootViewProvider.get());
    QuestionBankExerciseListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The error handler must be set here before getExerciseList is called, because that method
    // reads mErrorHandler when it subscribes.
    QuestionBankExerciseListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static QuestionBankExerciseListPresenter_Factory create(
      Provider<QuestionBankExerciseListContract.Model> modelProvider,
      Provider<QuestionBankExerciseListContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new QuestionBankExerciseListPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  // Leaves mErrorHandler null, so getExerciseList on such a presenter hands null to its subscriber
  // unless the field is set first.
  public static QuestionBankExerciseListPresenter newQuestionBankExerciseListPresenter(
      QuestionBankExerciseListContract.Model model,
      QuestionBankExerciseListContract.View rootView) {
    return new QuestionBankExerciseListPresenter(model, rootView);
  }
}
