/*
 * Builds CourseListPresenter instances from four providers. get() builds the presenter from a
 * model and a view, then sets its RxErrorHandler and AppManager fields through the members
 * injector's static helpers. Those fields can only be set once the instance exists, and the error
 * handler must be in place before either load method runs. create() only wraps the providers.
 * newCourseListPresenter() runs the constructor alone and leaves both fields null.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.trioedu.mvp.contract.CourseListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseListPresenter_Factory implements Factory<CourseListPresenter> {
  private final Provider<CourseListContract.Model> modelProvider;

  private final Provider<CourseListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CourseListPresenter_Factory(Provider<CourseListContract.Model> modelProvider, Provider<CourseListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CourseListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
  }

  public static CourseListPresenter provideInstance(Provider<CourseListContract.Model> modelProvider, Provider<CourseListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    // A new presenter is built on every call, and no instance is kept between calls.
    CourseListPresenter instance = new CourseListPresenter(modelProvider.get(), rootViewProvider.get());
    // The presenter's load methods pass this field to each ErrorHandleSubscriber, so it has to be
    // set before the presenter is used.
    CourseListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CourseListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CourseListPresenter_Factory create(Provider<CourseListContract.Model> modelProvider, Provider<CourseListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    return new CourseListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
  }

  /**
   * Callers using this path must set mErrorHandler themselves before calling getCourseList or
   * getOpenCourseList.
   */
  public static CourseListPresenter newCourseListPresenter(CourseListContract.Model model, CourseListContract.View rootView) {
    return new CourseListPresenter(model, rootView);
  }
}
