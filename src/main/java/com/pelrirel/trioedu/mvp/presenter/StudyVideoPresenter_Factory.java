/*
 * Builds StudyVideoPresenter for Dagger. create stores the three providers once. Each get reads
 * fresh values from the model and view providers, calls the constructor, then writes the
 * AppManager field through StudyVideoPresenter_MembersInjector, so every get yields a new
 * presenter.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.StudyVideoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyVideoPresenter_Factory implements Factory<StudyVideoPresenter> {
  private final Provider<StudyVideoContract.Model> modelProvider;

  private final Provider<StudyVideoContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StudyVideoPresenter_Factory(
      Provider<StudyVideoContract.Model> modelProvider,
      Provider<StudyVideoContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyVideoPresenter get() {
    // get hands off to the static provideInstance, so both entry points share one construction
    // path.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static StudyVideoPresenter provideInstance(
      Provider<StudyVideoContract.Model> modelProvider,
      Provider<StudyVideoContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor has to run before member injection, because the field can only be set on an
    // instance that already exists.
    StudyVideoPresenter instance = new StudyVideoPresenter(modelProvider.get(), rootViewProvider.get());
    StudyVideoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static StudyVideoPresenter_Factory create(
      Provider<StudyVideoContract.Model> modelProvider,
      Provider<StudyVideoContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StudyVideoPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter with the constructor alone; mAppManager stays null unless
   * injectMAppManager is called on the result afterwards.
   */
  public static StudyVideoPresenter newStudyVideoPresenter(
      StudyVideoContract.Model model, StudyVideoContract.View rootView) {
    return new StudyVideoPresenter(model, rootView);
  }
}
