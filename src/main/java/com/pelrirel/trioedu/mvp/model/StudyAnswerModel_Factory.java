/*
 * Provides StudyAnswerModel objects to Dagger: every get() asks the stored provider for an
 * IRepositoryManager and constructs a new model from it, so the factory itself keeps no instance.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyAnswerModel_Factory implements Factory<StudyAnswerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StudyAnswerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StudyAnswerModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * Shared by get(); the provider is read once per call rather than once at construction.
   */
  public static StudyAnswerModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StudyAnswerModel(repositoryManagerProvider.get());
  }

  public static StudyAnswerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StudyAnswerModel_Factory(repositoryManagerProvider);
  }

  /**
   * Takes a manager the caller already resolved instead of a provider.
   */
  public static StudyAnswerModel newStudyAnswerModel(IRepositoryManager repositoryManager) {
    return new StudyAnswerModel(repositoryManager);
  }
}
