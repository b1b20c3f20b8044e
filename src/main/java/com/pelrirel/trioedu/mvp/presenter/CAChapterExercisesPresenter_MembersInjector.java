/*
 * Sets the app manager and error handler fields on an existing CAChapterExercisesPresenter, in
 * that order, using values taken from two Dagger providers. The static inject methods are the same
 * ones the factory calls right after construction, so both paths write the fields the same way.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CAChapterExercisesPresenter_MembersInjector implements MembersInjector<CAChapterExercisesPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CAChapterExercisesPresenter_MembersInjector(
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CAChapterExercisesPresenter> create(
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CAChapterExercisesPresenter_MembersInjector(mAppManagerProvider, mErrorHandlerProvider);
  }

  /**
   * Each provider is asked for its value at the moment of injection, not when this injector is
   * created.
   */
  @Override
  public void injectMembers(CAChapterExercisesPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMAppManager(CAChapterExercisesPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Direct field writes depend on the presenter's fields being visible within the package; making
   * them private would break this class.
   */
  public static void injectMErrorHandler(CAChapterExercisesPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
