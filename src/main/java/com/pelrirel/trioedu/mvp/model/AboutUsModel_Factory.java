/*
 * Dagger factory for AboutUsModel: get() pulls a repository manager from the held provider and
 * builds a fresh model, while the static helpers build one either from a provider or from a ready
 * manager.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsModel_Factory implements Factory<AboutUsModel> {
  /**
   * Resolved only when a model is built, not when the factory is made.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AboutUsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AboutUsModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A new AboutUsModel on every call; the provider is asked each time.
   */
  public static AboutUsModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AboutUsModel(repositoryManagerProvider.get());
  }

  public static AboutUsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AboutUsModel_Factory(repositoryManagerProvider);
  }

  /**
   * Skips the provider entirely; the caller supplies the manager.
   */
  public static AboutUsModel newAboutUsModel(IRepositoryManager repositoryManager) {
    return new AboutUsModel(repositoryManager);
  }
}
