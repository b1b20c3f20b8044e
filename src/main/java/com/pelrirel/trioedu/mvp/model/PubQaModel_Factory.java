/*
 * Builds PubQaModel instances for Dagger from a stored Provider of the repository manager.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PubQaModel_Factory implements Factory<PubQaModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PubQaModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PubQaModel get() {
    // Nothing is cached, so every get() returns a newly constructed model.
    return provideInstance(repositoryManagerProvider);
  }

  public static PubQaModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The manager is fetched from the Provider at this moment, not when the factory was made.
    return new PubQaModel(repositoryManagerProvider.get());
  }

  public static PubQaModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PubQaModel_Factory(repositoryManagerProvider);
  }

  /**
   * For callers that already hold a manager, with no Provider involved.
   */
  public static PubQaModel newPubQaModel(IRepositoryManager repositoryManager) {
    return new PubQaModel(repositoryManager);
  }
}
