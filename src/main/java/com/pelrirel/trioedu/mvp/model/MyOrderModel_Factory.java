/*
 * Supplies MyOrderModel to Dagger. get() delegates to provideInstance, which pulls the repository
 * manager from the stored Provider and passes it to the model's constructor.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderModel_Factory implements Factory<MyOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyOrderModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static MyOrderModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    // The Provider is queried on each call, so the manager used is whatever it returns at that
    // moment.
    return new MyOrderModel(repositoryManagerProvider.get());
  }

  public static MyOrderModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyOrderModel_Factory(repositoryManagerProvider);
  }

  /**
   * Does the same construction without any Provider.
   */
  public static MyOrderModel newMyOrderModel(IRepositoryManager repositoryManager) {
    return new MyOrderModel(repositoryManager);
  }
}
