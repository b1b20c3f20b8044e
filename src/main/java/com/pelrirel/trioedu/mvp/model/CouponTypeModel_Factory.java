/*
 * Builds CouponTypeModel instances from a Provider of IRepositoryManager. get delegates to
 * provideInstance, which asks the Provider for a manager on each call and passes it to the
 * constructor, so every get yields a new model. create wraps a Provider in a factory.
 * newCouponTypeModel skips Providers when a manager is already at hand.
 */
package com.pelrirel.trioedu.mvp.model;

import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponTypeModel_Factory implements Factory<CouponTypeModel> {
  /**
   * Read on every get rather than once at construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CouponTypeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CouponTypeModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CouponTypeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CouponTypeModel(repositoryManagerProvider.get());
  }

  public static CouponTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CouponTypeModel_Factory(repositoryManagerProvider);
  }

  public static CouponTypeModel newCouponTypeModel(IRepositoryManager repositoryManager) {
    return new CouponTypeModel(repositoryManager);
  }
}
