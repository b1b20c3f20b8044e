/*
 * Fills the two injected fields of an existing SmartExercisePresenter. injectMembers takes one
 * value from each held provider, AppManager first and then RxErrorHandler. The static setters
 * write a single field from a value supplied by the caller, which is how the factory injects right
 * after construction.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartExercisePresenter_MembersInjector
    implements MembersInjector<SmartExercisePresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SmartExercisePresenter_MembersInjector(
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SmartExercisePresenter> create(
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SmartExercisePresenter_MembersInjector(
        mAppManagerProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SmartExercisePresenter instance) {
    // Each provider is queried on every call, so injecting the same presenter twice replaces both
    // fields with fresh provider results.
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMAppManager(SmartExercisePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Writes the package-visible field directly; the field must remain non-private for this to
   * compile.
   */
  public static void injectMErrorHandler(SmartExercisePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
