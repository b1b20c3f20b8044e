/*
 * Builds ExamListPresenter instances for Dagger. Each get() constructs a presenter from the model
 * and view providers, then writes the app manager and error handler into its fields. That second
 * step goes through ExamListPresenter_MembersInjector's static methods. The four providers are
 * stored once, and each is asked for a value on every get().
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.ExamListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamListPresenter_Factory implements Factory<ExamListPresenter> {
  private final Provider<ExamListContract.Model> modelProvider;

  private final Provider<ExamListContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ExamListPresenter_Factory(Provider<ExamListContract.Model> modelProvider,
      Provider<ExamListContract.View> rootViewProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ExamListPresenter get() {
    // Delegates to the static provideInstance, so generated code can build a presenter without
    // holding a factory instance.
    return provideInstance(
        modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  public static ExamListPresenter provideInstance(
      Provider<ExamListContract.Model> modelProvider,
      Provider<ExamListContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The constructor runs before field injection, so both injected fields are null during
    // construction. The app manager is set before the error handler.
    ExamListPresenter instance = new ExamListPresenter(modelProvider.get(), rootViewProvider.get());
    ExamListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ExamListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. No presenter is built until get() is called.
   */
  public static ExamListPresenter_Factory create(
      Provider<ExamListContract.Model> modelProvider,
      Provider<ExamListContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ExamListPresenter_Factory(
        modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  /**
   * Builds a presenter with constructor arguments only. mAppManager and mErrorHandler stay null
   * unless the caller injects them afterwards.
   */
  public static ExamListPresenter newExamListPresenter(
      ExamListContract.Model model, ExamListContract.View rootView) {
    return new ExamListPresenter(model, rootView);
  }
}
