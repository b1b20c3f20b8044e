/*
 * Produces CourseCatalogLiveModel objects for injection. get calls provideInstance, which asks the
 * stored Provider for an IRepositoryManager and runs the constructor, so each get returns a new
 * model. create builds the factory around a Provider. newCourseCatalogLiveModel constructs
 * directly from a manager the caller already holds, bypassing Providers.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCatalogLiveModel_Factory implements Factory<CourseCatalogLiveModel> {
  /**
   * Consulted on every get, not cached by this factory.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CourseCatalogLiveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CourseCatalogLiveModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CourseCatalogLiveModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CourseCatalogLiveModel(repositoryManagerProvider.get());
  }

  public static CourseCatalogLiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CourseCatalogLiveModel_Factory(repositoryManagerProvider);
  }

  public static CourseCatalogLiveModel newCourseCatalogLiveModel(
      IRepositoryManager repositoryManager) {
    return new CourseCatalogLiveModel(repositoryManager);
  }
}
