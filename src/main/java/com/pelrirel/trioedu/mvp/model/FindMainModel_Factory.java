/*
 * Provides FindMainModel to Dagger from a stored Provider of the repository manager. Each get()
 * calls provideInstance, which asks the provider for a manager and returns a new model. create
 * wraps a provider, and newFindMainModel builds from a manager directly.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindMainModel_Factory implements Factory<FindMainModel> {
  /**
   * Nothing is pulled from this provider until a model is requested.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FindMainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FindMainModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static FindMainModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FindMainModel(repositoryManagerProvider.get());
  }

  public static FindMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FindMainModel_Factory(repositoryManagerProvider);
  }

  public static FindMainModel newFindMainModel(IRepositoryManager repositoryManager) {
    return new FindMainModel(repositoryManager);
  }
}
