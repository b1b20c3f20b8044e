/*
 * Factory for MainInformationModel: the provider given at creation is asked for a repository
 * manager each time get() runs, and a new model is built around it.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no model between calls, so two get() calls return two separate models.
 */
public final class MainInformationModel_Factory implements Factory<MainInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MainInformationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainInformationModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A new MainInformationModel on every call; the provider is asked each time.
   */
  public static MainInformationModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MainInformationModel(repositoryManagerProvider.get());
  }

  /**
   * Same as the public constructor, offered as a static entry point.
   */
  public static MainInformationModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MainInformationModel_Factory(repositoryManagerProvider);
  }

  /**
   * No provider lookup; the manager is used as given.
   */
  public static MainInformationModel newMainInformationModel(IRepositoryManager repositoryManager) {
    return new MainInformationModel(repositoryManager);
  }
}
