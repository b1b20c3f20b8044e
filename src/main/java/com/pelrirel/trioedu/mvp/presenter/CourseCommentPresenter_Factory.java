/*
 * Builds CourseCommentPresenter for Dagger. Each get constructs a new presenter from the model and
 * view providers, then sets mAppManager through the members injector, so the field is still null
 * while the constructor runs.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.CourseCommentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCommentPresenter_Factory implements Factory<CourseCommentPresenter> {
  private final Provider<CourseCommentContract.Model> modelProvider;

  private final Provider<CourseCommentContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CourseCommentPresenter_Factory(Provider<CourseCommentContract.Model> modelProvider,
      Provider<CourseCommentContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CourseCommentPresenter get() {
    // Nothing is cached here; every call returns a newly built presenter.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static CourseCommentPresenter provideInstance(
      Provider<CourseCommentContract.Model> modelProvider,
      Provider<CourseCommentContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before field injection, which is why the presenter reads its activity
    // from the static AppManager.
    CourseCommentPresenter instance = new CourseCommentPresenter(modelProvider.get(), rootViewProvider.get());
    CourseCommentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CourseCommentPresenter_Factory create(
      Provider<CourseCommentContract.Model> modelProvider,
      Provider<CourseCommentContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CourseCommentPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection, leaving mAppManager null unless the caller sets
   * it.
   */
  public static CourseCommentPresenter newCourseCommentPresenter(CourseCommentContract.Model model,
      CourseCommentContract.View rootView) {
    return new CourseCommentPresenter(model, rootView);
  }
}
