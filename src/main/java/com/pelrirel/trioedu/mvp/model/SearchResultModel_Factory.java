/*
 * Builds SearchResultModel objects for Dagger by reading an IRepositoryManager from the stored
 * provider and constructing a fresh model on every get() call, so repeated calls never return the
 * same object.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultModel_Factory implements Factory<SearchResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchResultModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchResultModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * get() delegates here; the provider is asked for a manager each time instead of once when the
   * factory is created.
   */
  public static SearchResultModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchResultModel(repositoryManagerProvider.get());
  }

  public static SearchResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchResultModel_Factory(repositoryManagerProvider);
  }

  /**
   * Accepts a resolved manager instead of a provider, so no lookup happens.
   */
  public static SearchResultModel newSearchResultModel(IRepositoryManager repositoryManager) {
    return new SearchResultModel(repositoryManager);
  }
}
