/*
 * Supplies PracticeOneDayModel to Dagger. Its only state is the repository-manager Provider
 * received in the constructor.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PracticeOneDayModel_Factory implements Factory<PracticeOneDayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PracticeOneDayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PracticeOneDayModel get() {
    // Each call goes through provideInstance, so a new model is created with whatever manager the
    // Provider returns then.
    return provideInstance(repositoryManagerProvider);
  }

  public static PracticeOneDayModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PracticeOneDayModel(repositoryManagerProvider.get());
  }

  /**
   * Static creation point equal to calling the constructor with the same Provider.
   */
  public static PracticeOneDayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PracticeOneDayModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model directly from a resolved manager.
   */
  public static PracticeOneDayModel newPracticeOneDayModel(IRepositoryManager repositoryManager) {
    return new PracticeOneDayModel(repositoryManager);
  }
}
