/*
 * Creates fully prepared CouponUseRuleModel instances, meaning constructor input plus two field
 * values. provideInstance gets a repository manager from its Provider, constructs the model, then
 * writes Gson and Application through CouponUseRuleModel_MembersInjector's static methods. It asks
 * each of the three Providers once per call. get and create wrap this in a reusable factory
 * object.
 */
package com.pelrirel.trioedu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.pelrirel.base.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponUseRuleModel_Factory implements Factory<CouponUseRuleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponUseRuleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CouponUseRuleModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The order is fixed: the fields can only be written after the constructor returns, and skipping
   * either injector step would leave that field null on the returned model.
   */
  public static CouponUseRuleModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CouponUseRuleModel instance = new CouponUseRuleModel(repositoryManagerProvider.get());
    CouponUseRuleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CouponUseRuleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponUseRuleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponUseRuleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so mGson and mApplication stay null until the caller injects them,
   * for example through CouponUseRuleModel_MembersInjector.injectMembers.
   */
  public static CouponUseRuleModel newCouponUseRuleModel(IRepositoryManager repositoryManager) {
    return new CouponUseRuleModel(repositoryManager);
  }
}
