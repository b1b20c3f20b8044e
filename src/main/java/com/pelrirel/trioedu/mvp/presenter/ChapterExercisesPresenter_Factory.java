/*
 * Builds ChapterExercisesPresenter instances for Dagger: get() reads fresh values from the Model
 * and View providers, calls the constructor, then sets the AppManager field through the members
 * injector. Construction has to come first because field injection needs an instance. The three
 * providers are stored once and read on every get(), so each call yields a new presenter.
 * newChapterExercisesPresenter skips field injection and leaves mAppManager null.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.ChapterExercisesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChapterExercisesPresenter_Factory implements Factory<ChapterExercisesPresenter> {
  private final Provider<ChapterExercisesContract.Model> modelProvider;

  private final Provider<ChapterExercisesContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChapterExercisesPresenter_Factory(
      Provider<ChapterExercisesContract.Model> modelProvider,
      Provider<ChapterExercisesContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Delegates to the static provideInstance, so both entry points share one build order.
   */
  @Override
  public ChapterExercisesPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static ChapterExercisesPresenter provideInstance(
      Provider<ChapterExercisesContract.Model> modelProvider,
      Provider<ChapterExercisesContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    ChapterExercisesPresenter instance =
        new ChapterExercisesPresenter(modelProvider.get(), rootViewProvider.get());
    ChapterExercisesPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static ChapterExercisesPresenter_Factory create(
      Provider<ChapterExercisesContract.Model> modelProvider,
      Provider<ChapterExercisesContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChapterExercisesPresenter_Factory(
        modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static ChapterExercisesPresenter newChapterExercisesPresenter(
      ChapterExercisesContract.Model model, ChapterExercisesContract.View rootView) {
    return new ChapterExercisesPresenter(model, rootView);
  }
}
