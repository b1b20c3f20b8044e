/*
 * Gives Dagger a way to build PySubjectModel, keeping only the Provider of the repository manager
 * it was created with.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PySubjectModel_Factory implements Factory<PySubjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PySubjectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PySubjectModel get() {
    // Delegates to provideInstance so the instance and static paths share one construction rule,
    // and nothing is cached.
    return provideInstance(repositoryManagerProvider);
  }

  public static PySubjectModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PySubjectModel(repositoryManagerProvider.get());
  }

  /**
   * Same as the public constructor, offered as a static method.
   */
  public static PySubjectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PySubjectModel_Factory(repositoryManagerProvider);
  }

  /**
   * Constructs the model from a resolved manager.
   */
  public static PySubjectModel newPySubjectModel(IRepositoryManager repositoryManager) {
    return new PySubjectModel(repositoryManager);
  }
}
