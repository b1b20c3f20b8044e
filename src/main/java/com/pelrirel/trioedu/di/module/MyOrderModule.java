/*
 * Maps an interface to an implementation for Dagger; no objects are built in this module.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.MyOrderContract;
import com.pelrirel.trioedu.mvp.model.MyOrderModel;

import dagger.Binds;
import dagger.Module;

/**
 * MyOrderModel must be obtainable from the graph for this binding to compile.
 */
@Module
public abstract class MyOrderModule {

    /**
     * Dagger supplies MyOrderModel wherever MyOrderContract.Model is injected.
     */
    @Binds
    abstract MyOrderContract.Model bindMyOrderModel(MyOrderModel model);

}
