/*
 * Creates QaMyEmptyModel objects for Dagger from a stored IRepositoryManager provider, or straight
 * from a manager given to newQaMyEmptyModel.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QaMyEmptyModel_Factory implements Factory<QaMyEmptyModel> {
  /**
   * Set once by the constructor and asked again on each get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QaMyEmptyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QaMyEmptyModel get() {
    // Holds no instance, so every call yields a fresh model with its own reference from the
    // provider.
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A new QaMyEmptyModel on every call; the provider is asked each time.
   */
  public static QaMyEmptyModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QaMyEmptyModel(repositoryManagerProvider.get());
  }

  /**
   * Wraps the provider without calling it; the first model appears only when get runs.
   */
  public static QaMyEmptyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QaMyEmptyModel_Factory(repositoryManagerProvider);
  }

  public static QaMyEmptyModel newQaMyEmptyModel(IRepositoryManager repositoryManager) {
    return new QaMyEmptyModel(repositoryManager);
  }
}
