/*
 * Supplies MyCacheClassModel for Dagger: get() reads a repository manager from the held provider
 * and wraps it in a new model, one per call.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The manager is the model's only constructor input.
 */
public final class MyCacheClassModel_Factory implements Factory<MyCacheClassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyCacheClassModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyCacheClassModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A new MyCacheClassModel on every call; the provider is asked each time.
   */
  public static MyCacheClassModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyCacheClassModel(repositoryManagerProvider.get());
  }

  /**
   * Each call returns a new factory over the given provider.
   */
  public static MyCacheClassModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyCacheClassModel_Factory(repositoryManagerProvider);
  }

  /**
   * No provider is involved; the manager goes straight to the constructor.
   */
  public static MyCacheClassModel newMyCacheClassModel(IRepositoryManager repositoryManager) {
    return new MyCacheClassModel(repositoryManager);
  }
}
