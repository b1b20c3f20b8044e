/*
 * Maps one interface to one implementation for Dagger; no state is held here.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.MySetContract;
import com.pelrirel.trioedu.mvp.model.MySetModel;

import dagger.Binds;
import dagger.Module;

/**
 * MySetModel must itself be injectable for this to compile.
 */
@Module
public abstract class MySetModule {

    /**
     * Dagger supplies MySetModel wherever MySetContract.Model is injected.
     */
    @Binds
    abstract MySetContract.Model bindMySetModel(MySetModel model);

}
