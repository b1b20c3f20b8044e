/*
 * Fills the app manager and error handler fields of an existing QuestionBankExerciseListPresenter.
 * injectMembers reads both stored providers and assigns the app manager first, then the error
 * handler. The static setters take resolved values, and the factory calls them directly after
 * construction.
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
public final class QuestionBankExerciseListPresenter_MembersInjector implements MembersInjector<QuestionBankExerciseListPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public QuestionBankExerciseListPresenter_MembersInjector(
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<QuestionBankExerciseListPresenter> create(
      Provider<AppManager> mAppManagerProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new QuestionBankExerciseListPresenter_MembersInjector(mAppManagerProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(QuestionBankExerciseListPresenter instance) {
    // Both providers are read on each call, so the fields reflect what the providers return at
    // that moment.
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  // A direct write to a package-access field with no checks, so whatever value is passed,
  // including null, is stored.
  public static void injectMAppManager(QuestionBankExerciseListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // getExerciseList later reads the value set here, and onDestroy sets it back to null.
  public static void injectMErrorHandler(QuestionBankExerciseListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
