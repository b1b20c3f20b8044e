/*
 * Supplies CourseCommentWriteModel instances from a Provider of IRepositoryManager. get hands off
 * to provideInstance, which queries the Provider on each call and passes the manager to the
 * constructor, so every get yields a distinct model. create builds the factory around a Provider.
 * newCourseCommentWriteModel constructs from a manager directly.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCommentWriteModel_Factory implements Factory<CourseCommentWriteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CourseCommentWriteModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CourseCommentWriteModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * Static so it can be used with any Provider, not only the one held by an instance.
   */
  public static CourseCommentWriteModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CourseCommentWriteModel(repositoryManagerProvider.get());
  }

  public static CourseCommentWriteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CourseCommentWriteModel_Factory(repositoryManagerProvider);
  }

  public static CourseCommentWriteModel newCourseCommentWriteModel(
      IRepositoryManager repositoryManager) {
    return new CourseCommentWriteModel(repositoryManager);
  }
}
