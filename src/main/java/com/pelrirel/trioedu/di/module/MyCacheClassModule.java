/*
 * Dagger wiring only: one @Binds maps the contract's Model interface to its concrete model, and
 * nothing is built here.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.MyCacheClassContract;
import com.pelrirel.trioedu.mvp.model.MyCacheClassModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyCacheClassModule {

    /**
     * Dagger supplies MyCacheClassModel wherever MyCacheClassContract.Model is injected.
     */
    @Binds
    abstract MyCacheClassContract.Model bindMyCacheClassModel(MyCacheClassModel model);

}
