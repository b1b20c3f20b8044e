/*
 * Hands Dagger a way to create CourseIntroModel from a Provider of the repository manager. Every
 * get() goes through provideInstance, which pulls a manager and constructs a new model, so nothing
 * is cached here. create wraps a provider, and newCourseIntroModel builds directly from a manager
 * already in hand.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseIntroModel_Factory implements Factory<CourseIntroModel> {
  /**
   * Held until get() is called; the provider is queried once per model built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CourseIntroModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CourseIntroModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CourseIntroModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CourseIntroModel(repositoryManagerProvider.get());
  }

  public static CourseIntroModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CourseIntroModel_Factory(repositoryManagerProvider);
  }

  public static CourseIntroModel newCourseIntroModel(IRepositoryManager repositoryManager) {
    return new CourseIntroModel(repositoryManager);
  }
}
