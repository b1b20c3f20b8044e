/*
 * Creates UpGradeModel objects for Dagger: each get() pulls an IRepositoryManager from the held
 * provider and constructs a fresh model, so no instance is kept by the factory.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpGradeModel_Factory implements Factory<UpGradeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UpGradeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UpGradeModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * Reads the provider on every call rather than once at construction.
   */
  public static UpGradeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UpGradeModel(repositoryManagerProvider.get());
  }

  public static UpGradeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UpGradeModel_Factory(repositoryManagerProvider);
  }

  /**
   * Takes a manager the caller has already resolved, skipping the provider.
   */
  public static UpGradeModel newUpGradeModel(IRepositoryManager repositoryManager) {
    return new UpGradeModel(repositoryManager);
  }
}
