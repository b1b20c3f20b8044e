/*
 * Dagger wiring only: one @Binds maps the contract's Model interface to its concrete model.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.MyOrderListContract;
import com.pelrirel.trioedu.mvp.model.MyOrderListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyOrderListModule {

    /**
     * Dagger supplies MyOrderListModel wherever MyOrderListContract.Model is injected.
     */
    @Binds
    abstract MyOrderListContract.Model bindMyOrderListModel(MyOrderListModel model);

}
