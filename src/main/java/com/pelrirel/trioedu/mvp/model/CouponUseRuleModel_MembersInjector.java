/*
 * Sets the two injectable fields of an existing CouponUseRuleModel. An injector instance keeps
 * Providers for Gson and Application and fills both fields in injectMembers. The static
 * injectMGson and injectMApplication take ready values instead, which is how
 * CouponUseRuleModel_Factory completes a model right after construction.
 */
package com.pelrirel.trioedu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponUseRuleModel_MembersInjector implements
    MembersInjector<CouponUseRuleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponUseRuleModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CouponUseRuleModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponUseRuleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CouponUseRuleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to live in the model's package; a
   * null argument is stored as given.
   */
  public static void injectMGson(CouponUseRuleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CouponUseRuleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
