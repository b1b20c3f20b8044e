/*
 * Creates QaDetailModel objects for Dagger using a Provider of the repository manager, set once in
 * the constructor.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QaDetailModel_Factory implements Factory<QaDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QaDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QaDetailModel get() {
    // Returns a fresh model per call, and this class keeps no reference to the models it returns.
    return provideInstance(repositoryManagerProvider);
  }

  public static QaDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QaDetailModel(repositoryManagerProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static QaDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QaDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model from a manager that is already resolved, skipping the Provider.
   */
  public static QaDetailModel newQaDetailModel(IRepositoryManager repositoryManager) {
    return new QaDetailModel(repositoryManager);
  }
}
