/*
 * Supplies MailModel instances: each get() fetches a repository manager from the stored provider
 * and returns a new model, so repeated calls yield distinct objects.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * MailModel is fragment-scoped, but this factory keeps no instance.
 */
public final class MailModel_Factory implements Factory<MailModel> {
  /**
   * Never replaced after construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MailModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A new MailModel on every call; the provider is asked each time.
   */
  public static MailModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MailModel(repositoryManagerProvider.get());
  }

  public static MailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Constructs directly from a manager, skipping the provider.
   */
  public static MailModel newMailModel(IRepositoryManager repositoryManager) {
    return new MailModel(repositoryManager);
  }
}
