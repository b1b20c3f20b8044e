/*
 * Maps MainContract.Model to MainModel for Dagger.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.MainContract;
import com.pelrirel.trioedu.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger needs no instance of this class, and MainModel must have its own binding.
 */
@Module
public abstract class MainModule {

    /**
     * Dagger supplies MainModel wherever MainContract.Model is injected.
     */
    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);

}
