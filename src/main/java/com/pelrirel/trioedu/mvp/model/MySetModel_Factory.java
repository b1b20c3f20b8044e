/*
 * Produces MySetModel for Dagger by resolving the stored repository-manager Provider and passing
 * the result to the model constructor.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySetModel_Factory implements Factory<MySetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MySetModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MySetModel get() {
    // Builds a new MySetModel on every call, so any per-scope reuse is not done in this class.
    return provideInstance(repositoryManagerProvider);
  }

  public static MySetModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MySetModel(repositoryManagerProvider.get());
  }

  public static MySetModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MySetModel_Factory(repositoryManagerProvider);
  }

  /**
   * Direct construction path for a manager obtained elsewhere, bypassing the Provider.
   */
  public static MySetModel newMySetModel(IRepositoryManager repositoryManager) {
    return new MySetModel(repositoryManager);
  }
}
