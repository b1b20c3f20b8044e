/*
 * Provides QaHeatModel to Dagger from a stored Provider of the repository manager.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QaHeatModel_Factory implements Factory<QaHeatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QaHeatModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QaHeatModel get() {
    // get() builds a new QaHeatModel each time, and reuse within a fragment scope is not handled
    // in this class.
    return provideInstance(repositoryManagerProvider);
  }

  public static QaHeatModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The Provider is asked for the manager on every construction.
    return new QaHeatModel(repositoryManagerProvider.get());
  }

  public static QaHeatModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QaHeatModel_Factory(repositoryManagerProvider);
  }

  /**
   * Direct path that takes a manager which is already resolved.
   */
  public static QaHeatModel newQaHeatModel(IRepositoryManager repositoryManager) {
    return new QaHeatModel(repositoryManager);
  }
}
