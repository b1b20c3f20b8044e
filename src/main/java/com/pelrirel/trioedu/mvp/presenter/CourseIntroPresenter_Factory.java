/*
 * Builds CourseIntroPresenter instances from three providers. get() takes a model and a view from
 * their providers, passes them to the constructor, then sets the AppManager field through the
 * members injector's static helper. The field is assigned only after the object exists. create()
 * wraps the providers in a factory, and newCourseIntroPresenter() runs the constructor without
 * setting the field.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.CourseIntroContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseIntroPresenter_Factory implements Factory<CourseIntroPresenter> {
  private final Provider<CourseIntroContract.Model> modelProvider;

  private final Provider<CourseIntroContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CourseIntroPresenter_Factory(Provider<CourseIntroContract.Model> modelProvider, Provider<CourseIntroContract.View> rootViewProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CourseIntroPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  public static CourseIntroPresenter provideInstance(Provider<CourseIntroContract.Model> modelProvider, Provider<CourseIntroContract.View> rootViewProvider, Provider<AppManager> mAppManagerProvider) {
    // Each call returns a newly built presenter, and nothing is cached here.
    CourseIntroPresenter instance = new CourseIntroPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the injector's static setter, so the factory needs no MembersInjector instance.
    CourseIntroPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CourseIntroPresenter_Factory create(Provider<CourseIntroContract.Model> modelProvider, Provider<CourseIntroContract.View> rootViewProvider, Provider<AppManager> mAppManagerProvider) {
    return new CourseIntroPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter has mAppManager null until someone assigns it.
   */
  public static CourseIntroPresenter newCourseIntroPresenter(CourseIntroContract.Model model, CourseIntroContract.View rootView) {
    return new CourseIntroPresenter(model, rootView);
  }
}
