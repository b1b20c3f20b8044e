/*
 * Creates InformationListModel objects for Dagger: get() and provideInstance both fetch a
 * repository manager from the provider and pass it to the model's constructor.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationListModel_Factory implements Factory<InformationListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InformationListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Equivalent to provideInstance with this factory's own provider.
   */
  @Override
  public InformationListModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A new InformationListModel on every call; the provider is asked each time.
   */
  public static InformationListModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    // A provider that returns null passes null straight into the model.
    return new InformationListModel(repositoryManagerProvider.get());
  }

  /**
   * Each call allocates a new factory; the factories it returns share nothing.
   */
  public static InformationListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InformationListModel_Factory(repositoryManagerProvider);
  }

  public static InformationListModel newInformationListModel(IRepositoryManager repositoryManager) {
    return new InformationListModel(repositoryManager);
  }
}
