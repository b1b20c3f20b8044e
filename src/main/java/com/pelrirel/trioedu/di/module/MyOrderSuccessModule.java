/*
 * Dagger wiring only: one @Binds maps the contract's Model interface to its concrete model class.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.MyOrderSuccessContract;
import com.pelrirel.trioedu.mvp.model.MyOrderSuccessModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyOrderSuccessModule {

    /**
     * Dagger supplies MyOrderSuccessModel wherever MyOrderSuccessContract.Model is injected.
     */
    @Binds
    abstract MyOrderSuccessContract.Model bindMyOrderSuccessModel(MyOrderSuccessModel model);

}
