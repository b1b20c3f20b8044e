/*
 * Lets Dagger obtain ExaminationQuestionsBankActivityModel through a stored Provider of the
 * repository manager. get() and provideInstance() construct a fresh model per call, and each call
 * pulls a manager from the provider. create only wraps the provider, and the last static method
 * builds straight from a given manager.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExaminationQuestionsBankActivityModel_Factory
    implements Factory<ExaminationQuestionsBankActivityModel> {
  /**
   * The only dependency; the model has no field injection, so nothing else is needed.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExaminationQuestionsBankActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ExaminationQuestionsBankActivityModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static ExaminationQuestionsBankActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExaminationQuestionsBankActivityModel(repositoryManagerProvider.get());
  }

  public static ExaminationQuestionsBankActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExaminationQuestionsBankActivityModel_Factory(repositoryManagerProvider);
  }

  /**
   * Bypasses the provider entirely, which suits callers that already hold a manager.
   */
  public static ExaminationQuestionsBankActivityModel newExaminationQuestionsBankActivityModel(
      IRepositoryManager repositoryManager) {
    return new ExaminationQuestionsBankActivityModel(repositoryManager);
  }
}
