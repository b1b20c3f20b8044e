/*
 * Builds CAChapterExercisesPresenter objects for Dagger. The model and view go to the constructor,
 * and then the app manager and error handler are set on the new object through the members
 * injector's static methods. Each get call runs provideInstance, so it constructs a fresh
 * presenter and asks every provider again. This class keeps no instance between calls.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.CAChapterExercisesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, in the same order as the create and constructor parameters: model, view,
 * app manager, error handler.
 */
public final class CAChapterExercisesPresenter_Factory implements Factory<CAChapterExercisesPresenter> {
  private final Provider<CAChapterExercisesContract.Model> modelProvider;

  private final Provider<CAChapterExercisesContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CAChapterExercisesPresenter_Factory(
      Provider<CAChapterExercisesContract.Model> modelProvider,
      Provider<CAChapterExercisesContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CAChapterExercisesPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  public static CAChapterExercisesPresenter provideInstance(
      Provider<CAChapterExercisesContract.Model> modelProvider,
      Provider<CAChapterExercisesContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Construction has to come first because field injection needs an existing object. The two
    // fields stay null until the next two lines run.
    CAChapterExercisesPresenter instance = new CAChapterExercisesPresenter(modelProvider.get(), rootViewProvider.get());
    CAChapterExercisesPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CAChapterExercisesPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static CAChapterExercisesPresenter_Factory create(
      Provider<CAChapterExercisesContract.Model> modelProvider,
      Provider<CAChapterExercisesContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CAChapterExercisesPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider, mErrorHandlerProvider);
  }

  /**
   * Uses only the constructor, so the presenter it returns has null app manager and error handler
   * fields until something injects them.
   */
  public static CAChapterExercisesPresenter newCAChapterExercisesPresenter(CAChapterExercisesContract.Model model, CAChapterExercisesContract.View rootView) {
    return new CAChapterExercisesPresenter(model, rootView);
  }
}
