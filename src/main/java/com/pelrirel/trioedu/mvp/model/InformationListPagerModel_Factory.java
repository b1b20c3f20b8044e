/*
 * Factory through which Dagger obtains InformationListPagerModel: a held provider supplies the
 * repository manager at get() time, and each call returns a newly constructed model.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing here applies FragmentScope; reuse of one model within a fragment has to come from
 * whatever caches this factory's output.
 */
public final class InformationListPagerModel_Factory implements Factory<InformationListPagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InformationListPagerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InformationListPagerModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A new InformationListPagerModel on every call; the provider is asked each time.
   */
  public static InformationListPagerModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InformationListPagerModel(repositoryManagerProvider.get());
  }

  public static InformationListPagerModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InformationListPagerModel_Factory(repositoryManagerProvider);
  }

  /**
   * Bypasses the provider, for callers that already hold a manager.
   */
  public static InformationListPagerModel newInformationListPagerModel(IRepositoryManager repositoryManager) {
    return new InformationListPagerModel(repositoryManager);
  }
}
