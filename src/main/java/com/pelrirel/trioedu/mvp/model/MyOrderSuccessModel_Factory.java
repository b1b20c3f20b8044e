/*
 * Creates MyOrderSuccessModel objects for Dagger, holding only the Provider of the repository
 * manager given at construction.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderSuccessModel_Factory implements Factory<MyOrderSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyOrderSuccessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyOrderSuccessModel get() {
    // No instance is cached here, so two get() calls yield two separate models, each built from a
    // fresh Provider lookup.
    return provideInstance(repositoryManagerProvider);
  }

  public static MyOrderSuccessModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyOrderSuccessModel(repositoryManagerProvider.get());
  }

  /**
   * create and the public constructor are equivalent, while newMyOrderSuccessModel instead takes
   * an already resolved manager.
   */
  public static MyOrderSuccessModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyOrderSuccessModel_Factory(repositoryManagerProvider);
  }

  public static MyOrderSuccessModel newMyOrderSuccessModel(IRepositoryManager repositoryManager) {
    return new MyOrderSuccessModel(repositoryManager);
  }
}
