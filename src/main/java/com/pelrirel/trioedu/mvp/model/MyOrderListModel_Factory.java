/*
 * Builds MyOrderListModel instances for Dagger from a Provider of the repository manager,
 * resolving that Provider anew each time an instance is needed.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderListModel_Factory implements Factory<MyOrderListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyOrderListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyOrderListModel get() {
    // Every call creates a fresh model and this class stores none, so any reuse within a scope
    // does not happen here.
    return provideInstance(repositoryManagerProvider);
  }

  public static MyOrderListModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyOrderListModel(repositoryManagerProvider.get());
  }

  public static MyOrderListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyOrderListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Skips the Provider for callers that already hold a resolved repository manager.
   */
  public static MyOrderListModel newMyOrderListModel(IRepositoryManager repositoryManager) {
    return new MyOrderListModel(repositoryManager);
  }
}
