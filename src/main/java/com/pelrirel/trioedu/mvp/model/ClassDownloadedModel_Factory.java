/*
 * Dagger factory that yields a new ClassDownloadedModel on each get(), built from whatever
 * repository manager the provider returns; it stores nothing except that provider.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassDownloadedModel_Factory implements Factory<ClassDownloadedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ClassDownloadedModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Routes through provideInstance, so a change to how the model is constructed has to be made in
   * one place only.
   */
  @Override
  public ClassDownloadedModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static ClassDownloadedModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClassDownloadedModel(repositoryManagerProvider.get());
  }

  public static ClassDownloadedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClassDownloadedModel_Factory(repositoryManagerProvider);
  }

  /**
   * Used when a manager is already resolved; no provider lookup happens.
   */
  public static ClassDownloadedModel newClassDownloadedModel(IRepositoryManager repositoryManager) {
    return new ClassDownloadedModel(repositoryManager);
  }
}
