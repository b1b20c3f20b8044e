/*
 * Builds MainModel for Dagger; get() defers to provideInstance, which reads the repository manager
 * from the provider and constructs a new model every time.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one final provider and no cached model.
 */
public final class MainModel_Factory implements Factory<MainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A new MainModel on every call; the provider is asked each time.
   */
  public static MainModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MainModel(repositoryManagerProvider.get());
  }

  /**
   * Returns a new factory on each call.
   */
  public static MainModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MainModel_Factory(repositoryManagerProvider);
  }

  /**
   * For callers that already hold a manager; the provider is not consulted.
   */
  public static MainModel newMainModel(IRepositoryManager repositoryManager) {
    return new MainModel(repositoryManager);
  }
}
