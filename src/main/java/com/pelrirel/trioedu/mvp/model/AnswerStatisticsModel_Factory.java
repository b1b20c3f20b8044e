/*
 * Dagger factory for AnswerStatisticsModel: create() wraps a repository-manager provider, and each
 * get() goes through provideInstance to construct a new model.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerStatisticsModel_Factory implements Factory<AnswerStatisticsModel> {
  /**
   * Queried once per model built, not when the factory is constructed, so the manager only has to
   * be available when get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AnswerStatisticsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AnswerStatisticsModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static AnswerStatisticsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AnswerStatisticsModel(repositoryManagerProvider.get());
  }

  public static AnswerStatisticsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AnswerStatisticsModel_Factory(repositoryManagerProvider);
  }

  /**
   * Direct constructor path that takes a ready manager, with no provider involved.
   */
  public static AnswerStatisticsModel newAnswerStatisticsModel(IRepositoryManager repositoryManager) {
    return new AnswerStatisticsModel(repositoryManager);
  }
}
