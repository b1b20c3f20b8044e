/*
 * Supplies StudyCoursePresenter objects to Dagger by fetching a model and a view, passing them to
 * the constructor, and then injecting the AppManager field through
 * StudyCoursePresenter_MembersInjector. The three providers are held for the factory's lifetime,
 * and each get() call builds a new presenter.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.StudyCourseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyCoursePresenter_Factory implements Factory<StudyCoursePresenter> {
  private final Provider<StudyCourseContract.Model> modelProvider;

  private final Provider<StudyCourseContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StudyCoursePresenter_Factory(
      Provider<StudyCourseContract.Model> modelProvider,
      Provider<StudyCourseContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyCoursePresenter get() {
    // Routes through the static builder, so the instance path and the static path stay identical.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static StudyCoursePresenter provideInstance(
      Provider<StudyCourseContract.Model> modelProvider,
      Provider<StudyCourseContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model provider is called first and the view provider second, matching the constructor's
    // parameter order.
    StudyCoursePresenter instance =
        new StudyCoursePresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection is the final step, and it can only happen once the object exists.
    StudyCoursePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static StudyCoursePresenter_Factory create(
      Provider<StudyCourseContract.Model> modelProvider,
      Provider<StudyCourseContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StudyCoursePresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static StudyCoursePresenter newStudyCoursePresenter(
      StudyCourseContract.Model model, StudyCourseContract.View rootView) {
    // Returns a presenter without member injection, so mAppManager is null on it.
    return new StudyCoursePresenter(model, rootView);
  }
}
