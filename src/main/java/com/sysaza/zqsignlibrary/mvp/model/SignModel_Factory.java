/*
 * Builds SignModel instances for the dependency graph. get and provideInstance pull an
 * IRepositoryManager from the provider on every call and pass it to a new SignModel, while
 * newSignModel takes a manager directly. No instance is kept, so each get returns a new model
 * unless something holding the factory caches it.
 */
package com.sysaza.zqsignlibrary.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignModel_Factory implements Factory<SignModel> {
  private final Provider<IRepositoryManager> mRepositoryManagerProvider;

  public SignModel_Factory(Provider<IRepositoryManager> mRepositoryManagerProvider) {
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
  }

  @Override
  public SignModel get() {
    return provideInstance(mRepositoryManagerProvider);
  }

  public static SignModel provideInstance(
      Provider<IRepositoryManager> mRepositoryManagerProvider) {
    return new SignModel(mRepositoryManagerProvider.get());
  }

  public static SignModel_Factory create(Provider<IRepositoryManager> mRepositoryManagerProvider) {
    return new SignModel_Factory(mRepositoryManagerProvider);
  }

  public static SignModel newSignModel(IRepositoryManager mRepositoryManager) {
    return new SignModel(mRepositoryManager);
  }
}
