/*
 * Maps CouponContract.Model to CouponModel for Dagger.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.CouponContract;
import com.pelrirel.trioedu.mvp.model.CouponModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger never creates this abstract class, and CouponModel must have its own binding.
 */
@Module
public abstract class CouponModule {

    /**
     * Dagger supplies CouponModel wherever CouponContract.Model is injected.
     */
    @Binds
    abstract CouponContract.Model bindCouponModel(CouponModel model);

}
