/*
 * Supplies RegisterModel objects to Dagger: the factory keeps a provider of IRepositoryManager
 * and, on every get(), asks it for a manager and builds a new RegisterModel around it, so no
 * instance is cached here.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModel_Factory implements Factory<RegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RegisterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RegisterModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * The provider is queried again on each call rather than once when the factory is built.
   */
  public static RegisterModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RegisterModel(repositoryManagerProvider.get());
  }

  public static RegisterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RegisterModel_Factory(repositoryManagerProvider);
  }

  /**
   * Skips the provider entirely and wraps a manager the caller already holds.
   */
  public static RegisterModel newRegisterModel(IRepositoryManager repositoryManager) {
    return new RegisterModel(repositoryManager);
  }
}
