/*
 * Produces LoginModel for Dagger by asking a provider for the repository manager on each get() and
 * constructing a new model with it.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No instance is cached here, even though LoginModel is activity-scoped.
 */
public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LoginModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A new LoginModel on every call; the provider is asked each time.
   */
  public static LoginModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LoginModel(repositoryManagerProvider.get());
  }

  /**
   * Wraps the given provider, the same as calling the constructor.
   */
  public static LoginModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LoginModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static path that takes the manager directly, with no provider involved.
   */
  public static LoginModel newLoginModel(IRepositoryManager repositoryManager) {
    return new LoginModel(repositoryManager);
  }
}
