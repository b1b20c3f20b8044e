/*
 * Tells Dagger to satisfy AvailableCouponContract.Model with AvailableCouponModel.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.AvailableCouponContract;
import com.pelrirel.trioedu.mvp.model.AvailableCouponModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger needs no instance of this abstract class, but AvailableCouponModel must itself be
 * constructible by Dagger.
 */
@Module
public abstract class AvailableCouponModule {

    /**
     * Dagger supplies AvailableCouponModel wherever AvailableCouponContract.Model is injected.
     */
    @Binds
    abstract AvailableCouponContract.Model bindAvailableCouponModel(AvailableCouponModel model);

}
