/*
 * Supplies CourseCatalogModel instances. The single stored Provider is queried for an
 * IRepositoryManager inside provideInstance, which get calls, so each request builds a separate
 * model. The static create and newCourseCatalogModel let callers start from either a Provider or a
 * plain manager.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCatalogModel_Factory implements Factory<CourseCatalogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CourseCatalogModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CourseCatalogModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * Static so other factories can build the model from their own Provider without holding this
   * factory.
   */
  public static CourseCatalogModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CourseCatalogModel(repositoryManagerProvider.get());
  }

  public static CourseCatalogModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CourseCatalogModel_Factory(repositoryManagerProvider);
  }

  public static CourseCatalogModel newCourseCatalogModel(IRepositoryManager repositoryManager) {
    return new CourseCatalogModel(repositoryManager);
  }
}
