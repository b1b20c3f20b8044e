/*
 * Dagger factory that produces ChangePasswordModel objects; each get() resolves the stored
 * repository-manager provider and passes the result to the model's constructor, with no caching
 * between calls.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Final and set once in the constructor, so one factory can serve repeated get() calls.
 */
public final class ChangePasswordModel_Factory implements Factory<ChangePasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChangePasswordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChangePasswordModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * Calls the provider's get() exactly once per model built.
   */
  public static ChangePasswordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChangePasswordModel(repositoryManagerProvider.get());
  }

  public static ChangePasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChangePasswordModel_Factory(repositoryManagerProvider);
  }

  /**
   * Skips providers when a manager is already at hand.
   */
  public static ChangePasswordModel newChangePasswordModel(IRepositoryManager repositoryManager) {
    return new ChangePasswordModel(repositoryManager);
  }
}
