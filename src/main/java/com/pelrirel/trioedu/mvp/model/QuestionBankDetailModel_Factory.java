/*
 * Creates QuestionBankDetailModel objects for Dagger, passing each the IRepositoryManager from a
 * stored provider, or a manager handed directly to newQuestionBankDetailModel.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionBankDetailModel_Factory implements Factory<QuestionBankDetailModel> {
  /**
   * Set once and reused; the provider is asked anew on each get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QuestionBankDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QuestionBankDetailModel get() {
    // Holds no instance between calls, so each call builds a separate model.
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A new QuestionBankDetailModel on every call; the provider is asked each time.
   */
  public static QuestionBankDetailModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuestionBankDetailModel(repositoryManagerProvider.get());
  }

  /**
   * Wraps the provider without calling it.
   */
  public static QuestionBankDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuestionBankDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Constructs directly, with no provider involved.
   */
  public static QuestionBankDetailModel newQuestionBankDetailModel(IRepositoryManager repositoryManager) {
    return new QuestionBankDetailModel(repositoryManager);
  }
}
