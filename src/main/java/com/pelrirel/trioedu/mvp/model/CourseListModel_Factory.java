/*
 * Builds CourseListModel for Dagger in two steps: constructor injection of the repository manager,
 * then field injection of the Application through CourseListModel_MembersInjector. Each get()
 * yields a new, fully injected instance.
 */
package com.pelrirel.trioedu.mvp.model;

import android.app.Application;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseListModel_Factory implements Factory<CourseListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseListModel get() {
    return provideInstance(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * The order matters because a field can only be injected into an instance that already exists.
   * Until the injector runs, mApplication is still null.
   */
  public static CourseListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    CourseListModel instance = new CourseListModel(repositoryManagerProvider.get());
    CourseListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CourseListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseListModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, so a model obtained here has a null mApplication
   * unless the caller injects it.
   */
  public static CourseListModel newCourseListModel(IRepositoryManager repositoryManager) {
    return new CourseListModel(repositoryManager);
  }
}
