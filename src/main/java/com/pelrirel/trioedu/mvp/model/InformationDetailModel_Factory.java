/*
 * Builds InformationDetailModel instances for Dagger; every get() resolves the repository manager
 * afresh and constructs a new model, so this class does no caching.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stateless apart from the final provider, so one factory can serve any number of get() calls.
 */
public final class InformationDetailModel_Factory implements Factory<InformationDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InformationDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InformationDetailModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A new InformationDetailModel on every call; the provider is asked each time.
   */
  public static InformationDetailModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    // provider.get() runs before the constructor, so a throwing provider leaves no model behind.
    return new InformationDetailModel(repositoryManagerProvider.get());
  }

  public static InformationDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InformationDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Direct construction for callers that already hold a manager; no provider lookup.
   */
  public static InformationDetailModel newInformationDetailModel(IRepositoryManager repositoryManager) {
    return new InformationDetailModel(repositoryManager);
  }
}
