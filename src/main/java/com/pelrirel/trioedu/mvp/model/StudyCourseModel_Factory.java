/*
 * Builds StudyCourseModel objects for Dagger by taking an IRepositoryManager from the held
 * provider and constructing a fresh model on every get() call, so no instance is reused here.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyCourseModel_Factory implements Factory<StudyCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StudyCourseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StudyCourseModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * get() delegates here; the provider is consulted each time a model is built.
   */
  public static StudyCourseModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StudyCourseModel(repositoryManagerProvider.get());
  }

  public static StudyCourseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StudyCourseModel_Factory(repositoryManagerProvider);
  }

  /**
   * Creates a model from a ready manager, without going through the provider.
   */
  public static StudyCourseModel newStudyCourseModel(IRepositoryManager repositoryManager) {
    return new StudyCourseModel(repositoryManager);
  }
}
