/*
 * Builds CourseDetailPresenter instances from three providers. get() takes a model and a view from
 * their providers, passes them to the constructor, then sets the AppManager field through the
 * members injector's static helper. That assignment needs the constructed instance, so it comes
 * second. create() just wraps the providers, and newCourseDetailPresenter() builds a presenter
 * with no field set.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.CourseDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDetailPresenter_Factory implements Factory<CourseDetailPresenter> {
  private final Provider<CourseDetailContract.Model> modelProvider;

  private final Provider<CourseDetailContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CourseDetailPresenter_Factory(Provider<CourseDetailContract.Model> modelProvider, Provider<CourseDetailContract.View> rootViewProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CourseDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static CourseDetailPresenter provideInstance(Provider<CourseDetailContract.Model> modelProvider, Provider<CourseDetailContract.View> rootViewProvider, Provider<AppManager> mAppManagerProvider) {
    // A new presenter is built on every call, and the factory holds no instance between calls.
    CourseDetailPresenter instance = new CourseDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Sets the field through the same static setter the members injector uses.
    CourseDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CourseDetailPresenter_Factory create(Provider<CourseDetailContract.Model> modelProvider, Provider<CourseDetailContract.View> rootViewProvider, Provider<AppManager> mAppManagerProvider) {
    return new CourseDetailPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor, so mAppManager stays null unless the caller sets it.
   */
  public static CourseDetailPresenter newCourseDetailPresenter(CourseDetailContract.Model model, CourseDetailContract.View rootView) {
    return new CourseDetailPresenter(model, rootView);
  }
}
