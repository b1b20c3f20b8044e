/*
 * Fills the two injected fields of a CourseListPresenter, the error handler and the app manager,
 * from providers given at construction. injectMembers takes a fresh value from each provider on
 * every call and writes it through the static inject methods. Those static methods can also be
 * called directly with ready values, skipping the providers.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListPresenter_MembersInjector implements MembersInjector<CourseListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CourseListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CourseListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider) {
    return new CourseListPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CourseListPresenter instance) {
    // The error handler is set first, then the app manager. Each get() is called once per
    // injection, so the provider decides whether presenters share one instance.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(CourseListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the field directly, so CourseListPresenter's field must not be private.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(CourseListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
