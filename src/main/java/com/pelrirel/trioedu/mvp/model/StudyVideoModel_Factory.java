/*
 * Supplies StudyVideoModel objects to Dagger: each get() asks the stored provider for an
 * IRepositoryManager and passes it to a newly built model, so the factory caches nothing.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyVideoModel_Factory implements Factory<StudyVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StudyVideoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StudyVideoModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * The provider is read on every call rather than once when the factory is created.
   */
  public static StudyVideoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StudyVideoModel(repositoryManagerProvider.get());
  }

  public static StudyVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StudyVideoModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds a model straight from a manager the caller already holds.
   */
  public static StudyVideoModel newStudyVideoModel(IRepositoryManager repositoryManager) {
    return new StudyVideoModel(repositoryManager);
  }
}
