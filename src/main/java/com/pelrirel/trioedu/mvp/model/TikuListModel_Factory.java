/*
 * Provides TikuListModel objects to Dagger: every get() reads an IRepositoryManager from the
 * stored provider and builds a new model from it, with no caching in the factory.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TikuListModel_Factory implements Factory<TikuListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TikuListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TikuListModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * get() delegates here, so the provider is queried again for each model.
   */
  public static TikuListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TikuListModel(repositoryManagerProvider.get());
  }

  public static TikuListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TikuListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Bypasses the provider and wraps a manager the caller supplies.
   */
  public static TikuListModel newTikuListModel(IRepositoryManager repositoryManager) {
    return new TikuListModel(repositoryManager);
  }
}
