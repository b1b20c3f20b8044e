/*
 * Creates QuestionBankDailyTestModel objects for Dagger, each with the IRepositoryManager from a
 * stored provider, or with a manager given directly to newQuestionBankDailyTestModel.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionBankDailyTestModel_Factory implements Factory<QuestionBankDailyTestModel> {
  /**
   * Final and set once in the constructor, then read on every get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QuestionBankDailyTestModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QuestionBankDailyTestModel get() {
    // A new model per call, since the factory stores no instance; that model's only request is
    // wrapped in Observable.defer, so nothing reaches ApiSerivce until a subscriber arrives.
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A new QuestionBankDailyTestModel on every call; the provider is asked each time.
   */
  public static QuestionBankDailyTestModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuestionBankDailyTestModel(repositoryManagerProvider.get());
  }

  /**
   * Only keeps the provider; no model exists until get is called.
   */
  public static QuestionBankDailyTestModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuestionBankDailyTestModel_Factory(repositoryManagerProvider);
  }

  /**
   * Bypasses the provider; the caller passes the manager.
   */
  public static QuestionBankDailyTestModel newQuestionBankDailyTestModel(IRepositoryManager repositoryManager) {
    return new QuestionBankDailyTestModel(repositoryManager);
  }
}
