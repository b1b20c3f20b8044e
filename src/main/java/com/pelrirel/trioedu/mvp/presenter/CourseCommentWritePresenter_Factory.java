/*
 * Builds CourseCommentWritePresenter instances from three providers. get() takes a model and a
 * view from their providers, passes them to the constructor, then sets the AppManager field
 * through the members injector's static helper. The field can only be assigned after construction,
 * since it lives on the new instance. create() just wraps the providers in a factory, and
 * newCourseCommentWritePresenter() runs the constructor alone.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.CourseCommentWriteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCommentWritePresenter_Factory implements Factory<CourseCommentWritePresenter> {
  private final Provider<CourseCommentWriteContract.Model> modelProvider;

  private final Provider<CourseCommentWriteContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CourseCommentWritePresenter_Factory(Provider<CourseCommentWriteContract.Model> modelProvider, Provider<CourseCommentWriteContract.View> rootViewProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CourseCommentWritePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static CourseCommentWritePresenter provideInstance(Provider<CourseCommentWriteContract.Model> modelProvider, Provider<CourseCommentWriteContract.View> rootViewProvider, Provider<AppManager> mAppManagerProvider) {
    // Every call builds a new presenter, and this class keeps no instance between calls.
    CourseCommentWritePresenter instance = new CourseCommentWritePresenter(modelProvider.get(), rootViewProvider.get());
    // Reuses the injector's static setter so the field is set the same way whether or not a
    // MembersInjector object exists.
    CourseCommentWritePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CourseCommentWritePresenter_Factory create(Provider<CourseCommentWriteContract.Model> modelProvider, Provider<CourseCommentWriteContract.View> rootViewProvider, Provider<AppManager> mAppManagerProvider) {
    return new CourseCommentWritePresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Skips field assignment, so mAppManager stays null until a caller sets it.
   */
  public static CourseCommentWritePresenter newCourseCommentWritePresenter(CourseCommentWriteContract.Model model, CourseCommentWriteContract.View rootView) {
    return new CourseCommentWritePresenter(model, rootView);
  }
}
