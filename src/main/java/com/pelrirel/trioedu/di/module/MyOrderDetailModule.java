/*
 * Maps an interface to an implementation for Dagger; this module holds no objects and caches
 * nothing.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.MyOrderDetailContract;
import com.pelrirel.trioedu.mvp.model.MyOrderDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * MyOrderDetailModel must itself be injectable for this binding to compile.
 */
@Module
public abstract class MyOrderDetailModule {

    /**
     * Dagger supplies MyOrderDetailModel wherever MyOrderDetailContract.Model is injected.
     */
    @Binds
    abstract MyOrderDetailContract.Model bindMyOrderDetailModel(MyOrderDetailModel model);

}
