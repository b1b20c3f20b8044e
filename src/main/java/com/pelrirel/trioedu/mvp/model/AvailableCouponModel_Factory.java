/*
 * Builds AvailableCouponModel instances for Dagger, one new model for every get() call, each
 * constructed with whatever repository manager the stored provider yields at that time.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailableCouponModel_Factory implements Factory<AvailableCouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Only stores the provider; nothing is resolved until get() or provideInstance runs.
   */
  public AvailableCouponModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AvailableCouponModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static AvailableCouponModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AvailableCouponModel(repositoryManagerProvider.get());
  }

  /**
   * Static entry point that wraps a provider; it does the same as calling the constructor.
   */
  public static AvailableCouponModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AvailableCouponModel_Factory(repositoryManagerProvider);
  }

  public static AvailableCouponModel newAvailableCouponModel(IRepositoryManager repositoryManager) {
    return new AvailableCouponModel(repositoryManager);
  }
}
