/*
 * Gives Dagger FavoritesModel instances built from a Provider of the repository manager. get()
 * routes through provideInstance, which fetches a manager and constructs a new model on every
 * call. newFavoritesModel covers callers that supply the manager directly.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesModel_Factory implements Factory<FavoritesModel> {
  /**
   * Consulted once for each model that get() builds.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FavoritesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FavoritesModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static FavoritesModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FavoritesModel(repositoryManagerProvider.get());
  }

  public static FavoritesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FavoritesModel_Factory(repositoryManagerProvider);
  }

  public static FavoritesModel newFavoritesModel(IRepositoryManager repositoryManager) {
    return new FavoritesModel(repositoryManager);
  }
}
