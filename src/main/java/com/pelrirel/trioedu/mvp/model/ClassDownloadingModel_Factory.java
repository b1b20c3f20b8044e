/*
 * Creates ClassDownloadingModel instances for Dagger, one per get() call, each wired to the
 * repository manager the provider returns at that time.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassDownloadingModel_Factory implements Factory<ClassDownloadingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Holds the provider only; the manager is requested later, once for every model built.
   */
  public ClassDownloadingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ClassDownloadingModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * Never reuses an earlier instance.
   */
  public static ClassDownloadingModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClassDownloadingModel(repositoryManagerProvider.get());
  }

  /**
   * Static wrapper that does the same as the constructor and is used to pass the provider in.
   */
  public static ClassDownloadingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClassDownloadingModel_Factory(repositoryManagerProvider);
  }

  public static ClassDownloadingModel newClassDownloadingModel(IRepositoryManager repositoryManager) {
    return new ClassDownloadingModel(repositoryManager);
  }
}
