/*
 * Maps HomeContract.Model to HomeModel for Dagger.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.HomeContract;
import com.pelrirel.trioedu.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger needs no instance of this class, and HomeModel must have its own binding.
 */
@Module
public abstract class HomeModule {

    /**
     * Dagger supplies HomeModel wherever HomeContract.Model is injected.
     */
    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);

}
