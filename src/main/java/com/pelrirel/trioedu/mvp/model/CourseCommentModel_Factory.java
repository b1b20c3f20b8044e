/*
 * Builds CourseCommentModel objects for injection. get calls provideInstance, which pulls an
 * IRepositoryManager from the stored Provider and constructs a new model each time. create wraps a
 * Provider in this factory. newCourseCommentModel constructs from a manager supplied directly.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCommentModel_Factory implements Factory<CourseCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CourseCommentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CourseCommentModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * Reads the Provider inside the call, so the manager used is whatever the Provider returns at
   * that moment.
   */
  public static CourseCommentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CourseCommentModel(repositoryManagerProvider.get());
  }

  public static CourseCommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CourseCommentModel_Factory(repositoryManagerProvider);
  }

  public static CourseCommentModel newCourseCommentModel(IRepositoryManager repositoryManager) {
    return new CourseCommentModel(repositoryManager);
  }
}
