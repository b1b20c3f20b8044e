/*
 * Dagger factory that builds SmartExercisePresenter objects. It takes a model and a view from
 * providers for the constructor, then sets the AppManager field and the RxErrorHandler field
 * through SmartExercisePresenter_MembersInjector. The four providers are captured once and reused
 * by every get() call, and each call creates a new presenter.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.SmartExerciseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartExercisePresenter_Factory implements Factory<SmartExercisePresenter> {
  private final Provider<SmartExerciseContract.Model> modelProvider;

  private final Provider<SmartExerciseContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Feeds the error handler that the presenter's subscribers are built with, so a presenter built
   * without it cannot start requests safely.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SmartExercisePresenter_Factory(
      Provider<SmartExerciseContract.Model> modelProvider,
      Provider<SmartExerciseContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public SmartExercisePresenter get() {
    // Passes the stored providers to the static builder in the same order as its parameters.
    return provideInstance(
        modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  public static SmartExercisePresenter provideInstance(
      Provider<SmartExerciseContract.Model> modelProvider,
      Provider<SmartExerciseContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    SmartExercisePresenter instance =
        new SmartExercisePresenter(modelProvider.get(), rootViewProvider.get());
    // The AppManager is injected before the error handler; both injections happen after
    // construction, because they write into the new instance.
    SmartExercisePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Once this line runs, both request methods on the presenter have a handler to give to their
    // subscribers.
    SmartExercisePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static SmartExercisePresenter_Factory create(
      Provider<SmartExerciseContract.Model> modelProvider,
      Provider<SmartExerciseContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SmartExercisePresenter_Factory(
        modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  /**
   * Skips both field injections, so mAppManager and mErrorHandler stay null until the presenter is
   * injected separately.
   */
  public static SmartExercisePresenter newSmartExercisePresenter(
      SmartExerciseContract.Model model, SmartExerciseContract.View rootView) {
    return new SmartExercisePresenter(model, rootView);
  }
}
