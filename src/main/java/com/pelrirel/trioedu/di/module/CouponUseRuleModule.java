/*
 * Tells Dagger to satisfy CouponUseRuleContract.Model with CouponUseRuleModel.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.CouponUseRuleContract;
import com.pelrirel.trioedu.mvp.model.CouponUseRuleModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger needs no instance of this abstract class, and CouponUseRuleModel must itself be
 * injectable.
 */
@Module
public abstract class CouponUseRuleModule {

    /**
     * Dagger supplies CouponUseRuleModel wherever CouponUseRuleContract.Model is injected.
     */
    @Binds
    abstract CouponUseRuleContract.Model bindCouponUseRuleModel(CouponUseRuleModel model);

}
