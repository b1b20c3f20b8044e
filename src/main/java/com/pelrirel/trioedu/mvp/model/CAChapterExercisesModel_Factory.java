/*
 * Dagger factory that creates a new CAChapterExercisesModel on each get() from a stored
 * repository-manager provider and keeps no instance between calls.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CAChapterExercisesModel_Factory implements Factory<CAChapterExercisesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CAChapterExercisesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Delegates to the static provideInstance, so instance callers and static callers share one
   * construction path.
   */
  @Override
  public CAChapterExercisesModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CAChapterExercisesModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CAChapterExercisesModel(repositoryManagerProvider.get());
  }

  public static CAChapterExercisesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CAChapterExercisesModel_Factory(repositoryManagerProvider);
  }

  /**
   * Takes the manager directly, for callers that construct the model without a provider.
   */
  public static CAChapterExercisesModel newCAChapterExercisesModel(
      IRepositoryManager repositoryManager) {
    return new CAChapterExercisesModel(repositoryManager);
  }
}
