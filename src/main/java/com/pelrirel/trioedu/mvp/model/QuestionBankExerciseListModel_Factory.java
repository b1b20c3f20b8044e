/*
 * Creates QuestionBankExerciseListModel objects for Dagger from a stored IRepositoryManager
 * provider, or directly from a manager given to newQuestionBankExerciseListModel.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionBankExerciseListModel_Factory implements Factory<QuestionBankExerciseListModel> {
  /**
   * Final and set once by the constructor; every get asks it again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QuestionBankExerciseListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QuestionBankExerciseListModel get() {
    // Keeps no instance, so each call returns a new model with the provider's current manager.
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A new QuestionBankExerciseListModel on every call; the provider is asked each time.
   */
  public static QuestionBankExerciseListModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuestionBankExerciseListModel(repositoryManagerProvider.get());
  }

  /**
   * Stores the provider only; no model or manager is created here.
   */
  public static QuestionBankExerciseListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuestionBankExerciseListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Skips the provider; the caller chooses the manager.
   */
  public static QuestionBankExerciseListModel newQuestionBankExerciseListModel(IRepositoryManager repositoryManager) {
    return new QuestionBankExerciseListModel(repositoryManager);
  }
}
