/*
 * Creates QaMyModel objects for Dagger, giving each the IRepositoryManager that a stored provider
 * returns, or one passed directly to newQaMyModel.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QaMyModel_Factory implements Factory<QaMyModel> {
  /**
   * Final; the constructor sets it and get reads it every time.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QaMyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QaMyModel get() {
    // No instance is retained between calls.
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A new QaMyModel on every call; the provider is asked each time.
   */
  public static QaMyModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QaMyModel(repositoryManagerProvider.get());
  }

  /**
   * Only stores the provider; nothing is built until get runs.
   */
  public static QaMyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QaMyModel_Factory(repositoryManagerProvider);
  }

  public static QaMyModel newQaMyModel(IRepositoryManager repositoryManager) {
    return new QaMyModel(repositoryManager);
  }
}
