/*
 * Creates MyModel objects for Dagger, either through a stored provider of IRepositoryManager or
 * directly from a manager the caller already has.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyModel_Factory implements Factory<MyModel> {
  /**
   * Kept for the factory's whole life and read again on every get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyModel get() {
    // Nothing is cached here, so two calls give two distinct models.
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A new MyModel on every call; the provider is asked each time.
   */
  public static MyModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyModel(repositoryManagerProvider.get());
  }

  public static MyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyModel_Factory(repositoryManagerProvider);
  }

  /**
   * Skips the provider entirely; the caller supplies the manager.
   */
  public static MyModel newMyModel(IRepositoryManager repositoryManager) {
    return new MyModel(repositoryManager);
  }
}
