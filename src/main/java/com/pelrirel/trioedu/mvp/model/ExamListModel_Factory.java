/*
 * Creates ExamListModel for Dagger from a Provider of the repository manager. get() defers to
 * provideInstance, so both paths pull a manager and return a new model each time. newExamListModel
 * serves callers that pass the manager themselves.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamListModel_Factory implements Factory<ExamListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExamListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ExamListModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * No scoping happens here: two calls give two distinct models.
   */
  public static ExamListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExamListModel(repositoryManagerProvider.get());
  }

  public static ExamListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExamListModel_Factory(repositoryManagerProvider);
  }

  public static ExamListModel newExamListModel(IRepositoryManager repositoryManager) {
    return new ExamListModel(repositoryManager);
  }
}
