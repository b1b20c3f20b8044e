/*
 * Creates QuestionsModel objects for Dagger from a stored IRepositoryManager provider, or directly
 * from a manager given to newQuestionsModel.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionsModel_Factory implements Factory<QuestionsModel> {
  /**
   * Set once by the constructor and read again on each get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QuestionsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QuestionsModel get() {
    // Holds no instance, so every call gives a distinct model.
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A new QuestionsModel on every call; the provider is asked each time.
   */
  public static QuestionsModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuestionsModel(repositoryManagerProvider.get());
  }

  /**
   * Stores the provider without calling it.
   */
  public static QuestionsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuestionsModel_Factory(repositoryManagerProvider);
  }

  /**
   * No provider is used; the caller passes the manager.
   */
  public static QuestionsModel newQuestionsModel(IRepositoryManager repositoryManager) {
    return new QuestionsModel(repositoryManager);
  }
}
