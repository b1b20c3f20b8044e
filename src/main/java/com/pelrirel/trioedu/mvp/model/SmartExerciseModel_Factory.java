/*
 * Creates SmartExerciseModel objects for Dagger: each get() pulls an IRepositoryManager from the
 * held provider and passes it to a new model, with no caching in the factory.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartExerciseModel_Factory implements Factory<SmartExerciseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SmartExerciseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SmartExerciseModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * Reads the provider on every call, so each model gets whatever manager the provider yields at
   * that moment.
   */
  public static SmartExerciseModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SmartExerciseModel(repositoryManagerProvider.get());
  }

  public static SmartExerciseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SmartExerciseModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds a model directly from an existing manager, bypassing the provider.
   */
  public static SmartExerciseModel newSmartExerciseModel(IRepositoryManager repositoryManager) {
    return new SmartExerciseModel(repositoryManager);
  }
}
