/*
 * Creates QaMainModel objects for Dagger, passing each one the IRepositoryManager taken from a
 * stored provider, or a manager given directly to newQaMainModel.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QaMainModel_Factory implements Factory<QaMainModel> {
  /**
   * Final and set once; get reads it again on each call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QaMainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QaMainModel get() {
    // Builds a new QaMainModel every time because the factory holds no instance.
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * A new QaMainModel on every call; the provider is asked each time.
   */
  public static QaMainModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QaMainModel(repositoryManagerProvider.get());
  }

  public static QaMainModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QaMainModel_Factory(repositoryManagerProvider);
  }

  /**
   * Bypasses the provider; the caller supplies the manager itself.
   */
  public static QaMainModel newQaMainModel(IRepositoryManager repositoryManager) {
    return new QaMainModel(repositoryManager);
  }
}
