/*
 * Supplies ChapterExercisesModel to Dagger by constructing a new instance on every get() from the
 * stored repository-manager provider.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChapterExercisesModel_Factory implements Factory<ChapterExercisesModel> {
  /**
   * Read lazily: provider.get() runs inside provideInstance and never in the constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChapterExercisesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChapterExercisesModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A single construction routine shared by get() and by any static caller that holds a provider.
   */
  public static ChapterExercisesModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChapterExercisesModel(repositoryManagerProvider.get());
  }

  public static ChapterExercisesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChapterExercisesModel_Factory(repositoryManagerProvider);
  }

  /**
   * Constructor path that uses no provider.
   */
  public static ChapterExercisesModel newChapterExercisesModel(IRepositoryManager repositoryManager) {
    return new ChapterExercisesModel(repositoryManager);
  }
}
