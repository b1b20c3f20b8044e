/*
 * Produces StudyAnswerPresenter objects for Dagger by constructing each one from a provided model
 * and view. It then sets the AppManager field through StudyAnswerPresenter_MembersInjector. The
 * providers are stored once, and each get() call builds a separate instance.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.StudyAnswerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyAnswerPresenter_Factory implements Factory<StudyAnswerPresenter> {
  private final Provider<StudyAnswerContract.Model> modelProvider;

  private final Provider<StudyAnswerContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StudyAnswerPresenter_Factory(
      Provider<StudyAnswerContract.Model> modelProvider,
      Provider<StudyAnswerContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyAnswerPresenter get() {
    // Uses the stored providers, so every instance this factory makes draws from the same three
    // sources.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static StudyAnswerPresenter provideInstance(
      Provider<StudyAnswerContract.Model> modelProvider,
      Provider<StudyAnswerContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and view are fetched at build time, not when the factory is created, so they
    // reflect the providers' state at that moment.
    StudyAnswerPresenter instance =
        new StudyAnswerPresenter(modelProvider.get(), rootViewProvider.get());
    // This must come after construction because it assigns a field of the new object.
    StudyAnswerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static StudyAnswerPresenter_Factory create(
      Provider<StudyAnswerContract.Model> modelProvider,
      Provider<StudyAnswerContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StudyAnswerPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static StudyAnswerPresenter newStudyAnswerPresenter(
      StudyAnswerContract.Model model, StudyAnswerContract.View rootView) {
    // Leaves mAppManager unset, because no member injection happens on this path.
    return new StudyAnswerPresenter(model, rootView);
  }
}
