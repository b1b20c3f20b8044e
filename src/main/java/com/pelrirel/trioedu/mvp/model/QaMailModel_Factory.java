/*
 * Builds QaMailModel for Dagger, holding just the Provider of the repository manager.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QaMailModel_Factory implements Factory<QaMailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QaMailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QaMailModel get() {
    // Every call yields a distinct model, since there is no cached instance.
    return provideInstance(repositoryManagerProvider);
  }

  public static QaMailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The manager comes from the Provider at call time.
    return new QaMailModel(repositoryManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static QaMailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QaMailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model from an already resolved manager, without a Provider.
   */
  public static QaMailModel newQaMailModel(IRepositoryManager repositoryManager) {
    return new QaMailModel(repositoryManager);
  }
}
