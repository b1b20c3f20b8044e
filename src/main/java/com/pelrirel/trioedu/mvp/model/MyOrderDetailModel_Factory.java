/*
 * Creates MyOrderDetailModel instances for Dagger from a stored IRepositoryManager provider, or
 * directly from a given manager through newMyOrderDetailModel.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderDetailModel_Factory implements Factory<MyOrderDetailModel> {
  /**
   * Set once in the constructor and asked again on every get, so each model gets whatever manager
   * the provider returns at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyOrderDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyOrderDetailModel get() {
    // No instance is kept, so repeated calls build separate models.
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A new MyOrderDetailModel on every call; the provider is asked each time.
   */
  public static MyOrderDetailModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyOrderDetailModel(repositoryManagerProvider.get());
  }

  public static MyOrderDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyOrderDetailModel_Factory(repositoryManagerProvider);
  }

  public static MyOrderDetailModel newMyOrderDetailModel(IRepositoryManager repositoryManager) {
    return new MyOrderDetailModel(repositoryManager);
  }
}
