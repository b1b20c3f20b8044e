/*
 * Dagger factory that builds a new AnswerMainModel on every get(), taking the repository manager
 * from its provider at that moment. The factory caches nothing itself.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerMainModel_Factory implements Factory<AnswerMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AnswerMainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AnswerMainModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * Shared by get() and by static callers that hold their own provider; the provider is resolved
   * once for each instance built.
   */
  public static AnswerMainModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AnswerMainModel(repositoryManagerProvider.get());
  }

  public static AnswerMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AnswerMainModel_Factory(repositoryManagerProvider);
  }

  /**
   * Bypasses providers entirely, for callers that already hold a repository manager.
   */
  public static AnswerMainModel newAnswerMainModel(IRepositoryManager repositoryManager) {
    return new AnswerMainModel(repositoryManager);
  }
}
