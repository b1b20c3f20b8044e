/*
 * Produces CourseCommentAllModel instances for injection. get defers to provideInstance, which
 * asks the held Provider for an IRepositoryManager on each call and constructs a new model from
 * it. create turns a Provider into a factory. newCourseCommentAllModel takes a manager directly
 * and skips the Provider step.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCommentAllModel_Factory implements Factory<CourseCommentAllModel> {
  /**
   * Its get is invoked once per model built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CourseCommentAllModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CourseCommentAllModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CourseCommentAllModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CourseCommentAllModel(repositoryManagerProvider.get());
  }

  public static CourseCommentAllModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CourseCommentAllModel_Factory(repositoryManagerProvider);
  }

  public static CourseCommentAllModel newCourseCommentAllModel(
      IRepositoryManager repositoryManager) {
    return new CourseCommentAllModel(repositoryManager);
  }
}
