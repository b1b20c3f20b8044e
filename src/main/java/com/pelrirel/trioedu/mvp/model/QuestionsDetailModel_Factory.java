/*
 * Creates QuestionsDetailModel objects for Dagger, each with the IRepositoryManager from a stored
 * provider, or with one passed straight to newQuestionsDetailModel.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionsDetailModel_Factory implements Factory<QuestionsDetailModel> {
  /**
   * Final; set once and asked again on every get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QuestionsDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QuestionsDetailModel get() {
    // No instance is cached, so each call yields a separate model.
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A new QuestionsDetailModel on every call; the provider is asked each time.
   */
  public static QuestionsDetailModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuestionsDetailModel(repositoryManagerProvider.get());
  }

  /**
   * Only wraps the provider; nothing is built until get runs.
   */
  public static QuestionsDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuestionsDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds directly, with no provider in between.
   */
  public static QuestionsDetailModel newQuestionsDetailModel(IRepositoryManager repositoryManager) {
    return new QuestionsDetailModel(repositoryManager);
  }
}
