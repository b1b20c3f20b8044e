/*
 * Builds CourseCommentAllPresenter for Dagger. Each get constructs a new presenter from the model
 * and view providers, then fills mAppManager through the members injector, so the field is set
 * only after the constructor has returned.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.CourseCommentAllContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCommentAllPresenter_Factory implements Factory<CourseCommentAllPresenter> {
  private final Provider<CourseCommentAllContract.Model> modelProvider;

  private final Provider<CourseCommentAllContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CourseCommentAllPresenter_Factory(Provider<CourseCommentAllContract.Model> modelProvider,
      Provider<CourseCommentAllContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CourseCommentAllPresenter get() {
    // Nothing is cached here, so every call constructs a new presenter.
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static CourseCommentAllPresenter provideInstance(
      Provider<CourseCommentAllContract.Model> modelProvider,
      Provider<CourseCommentAllContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Constructor injection comes before field injection; swapping the two steps would not
    // compile, because the instance must exist first.
    CourseCommentAllPresenter instance = new CourseCommentAllPresenter(modelProvider.get(), rootViewProvider.get());
    CourseCommentAllPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CourseCommentAllPresenter_Factory create(
      Provider<CourseCommentAllContract.Model> modelProvider,
      Provider<CourseCommentAllContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CourseCommentAllPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so mAppManager stays null on instances made this way.
   */
  public static CourseCommentAllPresenter newCourseCommentAllPresenter(
      CourseCommentAllContract.Model model, CourseCommentAllContract.View rootView) {
    return new CourseCommentAllPresenter(model, rootView);
  }
}
