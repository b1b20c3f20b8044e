/*
 * Dagger factory for MockExamActivityModel: the stored provider yields a repository manager on
 * each get(), and a fresh model is constructed around it every time.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockExamActivityModel_Factory implements Factory<MockExamActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MockExamActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MockExamActivityModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A new MockExamActivityModel on every call; the provider is asked each time.
   */
  public static MockExamActivityModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    // provider.get() runs first; if it throws, no model is created.
    return new MockExamActivityModel(repositoryManagerProvider.get());
  }

  public static MockExamActivityModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MockExamActivityModel_Factory(repositoryManagerProvider);
  }

  /**
   * Bypasses the provider and uses the given manager.
   */
  public static MockExamActivityModel newMockExamActivityModel(IRepositoryManager repositoryManager) {
    return new MockExamActivityModel(repositoryManager);
  }
}
