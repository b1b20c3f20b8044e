/*
 * Supplies IdentityAuthenticationModel to Dagger through a stored Provider of the repository
 * manager. get() defers to provideInstance, which draws a manager and constructs a new model on
 * each call, so repeated calls never share an instance here. create wraps a provider, and
 * newIdentityAuthenticationModel builds from a manager already at hand.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityAuthenticationModel_Factory implements Factory<IdentityAuthenticationModel> {
  /**
   * Kept unread until get() runs; only the constructor dependency is needed, since the model
   * declares no injected fields.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public IdentityAuthenticationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public IdentityAuthenticationModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static IdentityAuthenticationModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new IdentityAuthenticationModel(repositoryManagerProvider.get());
  }

  public static IdentityAuthenticationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new IdentityAuthenticationModel_Factory(repositoryManagerProvider);
  }

  public static IdentityAuthenticationModel newIdentityAuthenticationModel(
      IRepositoryManager repositoryManager) {
    return new IdentityAuthenticationModel(repositoryManager);
  }
}
