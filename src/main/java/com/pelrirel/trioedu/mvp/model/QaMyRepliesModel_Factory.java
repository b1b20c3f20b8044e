/*
 * Creates QaMyRepliesModel objects for Dagger using a stored IRepositoryManager provider, or a
 * manager handed directly to newQaMyRepliesModel.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QaMyRepliesModel_Factory implements Factory<QaMyRepliesModel> {
  /**
   * Set once; every get asks it for a manager again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QaMyRepliesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QaMyRepliesModel get() {
    // Keeps no instance, so each call returns a model distinct from earlier ones.
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A new QaMyRepliesModel on every call; the provider is asked each time.
   */
  public static QaMyRepliesModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QaMyRepliesModel(repositoryManagerProvider.get());
  }

  public static QaMyRepliesModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QaMyRepliesModel_Factory(repositoryManagerProvider);
  }

  /**
   * Skips the provider, so the caller alone decides which manager the model uses.
   */
  public static QaMyRepliesModel newQaMyRepliesModel(IRepositoryManager repositoryManager) {
    return new QaMyRepliesModel(repositoryManager);
  }
}
