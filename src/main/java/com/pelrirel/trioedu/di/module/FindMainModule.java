/*
 * Declares the Dagger binding from FindMainContract.Model to FindMainModel.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.FindMainContract;
import com.pelrirel.trioedu.mvp.model.FindMainModel;

import dagger.Binds;
import dagger.Module;

/**
 * Because it is abstract, Dagger never creates it, and FindMainModel must be injectable.
 */
@Module
public abstract class FindMainModule {

    /**
     * Dagger supplies FindMainModel wherever FindMainContract.Model is injected.
     */
    @Binds
    abstract FindMainContract.Model bindFindMainModel(FindMainModel model);

}
