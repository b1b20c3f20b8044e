/*
 * Declares the Dagger binding from CouponTypeContract.Model to CouponTypeModel.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.CouponTypeContract;
import com.pelrirel.trioedu.mvp.model.CouponTypeModel;

import dagger.Binds;
import dagger.Module;

/**
 * The class is abstract, so Dagger creates no instance, and CouponTypeModel must be injectable.
 */
@Module
public abstract class CouponTypeModule {

    /**
     * Dagger supplies CouponTypeModel wherever CouponTypeContract.Model is injected.
     */
    @Binds
    abstract CouponTypeContract.Model bindCouponTypeModel(CouponTypeModel model);

}
