/*
 * Supplies CourseDetailModel instances to Dagger by wrapping a Provider of the repository manager.
 * get() and provideInstance() build a new model on every call and draw a manager from the provider
 * each time. newCourseDetailModel skips the provider for callers that already hold a manager.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDetailModel_Factory implements Factory<CourseDetailModel> {
  /**
   * Read lazily: nothing is pulled from this provider until get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CourseDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CourseDetailModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CourseDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CourseDetailModel(repositoryManagerProvider.get());
  }

  public static CourseDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CourseDetailModel_Factory(repositoryManagerProvider);
  }

  public static CourseDetailModel newCourseDetailModel(IRepositoryManager repositoryManager) {
    return new CourseDetailModel(repositoryManager);
  }
}
