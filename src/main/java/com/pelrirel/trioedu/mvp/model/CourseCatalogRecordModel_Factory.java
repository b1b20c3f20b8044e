/*
 * Creates CourseCatalogRecordModel objects from a Provider of IRepositoryManager. get routes
 * through the static provideInstance, which takes a manager from the Provider each time and
 * constructs a new model. create wraps a Provider into this factory. newCourseCatalogRecordModel
 * builds straight from a given manager without any Provider.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCatalogRecordModel_Factory implements Factory<CourseCatalogRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CourseCatalogRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CourseCatalogRecordModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * Shared by get and by outside callers that hold only the Provider.
   */
  public static CourseCatalogRecordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CourseCatalogRecordModel(repositoryManagerProvider.get());
  }

  public static CourseCatalogRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CourseCatalogRecordModel_Factory(repositoryManagerProvider);
  }

  public static CourseCatalogRecordModel newCourseCatalogRecordModel(
      IRepositoryManager repositoryManager) {
    return new CourseCatalogRecordModel(repositoryManager);
  }
}
