/*
 * Declares the Dagger binding that resolves AboutUsContract.Model to AboutUsModel.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.AboutUsContract;
import com.pelrirel.trioedu.mvp.model.AboutUsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger never instantiates this abstract class, and AboutUsModel itself must be injectable.
 */
@Module
public abstract class AboutUsModule {

    /**
     * Dagger supplies AboutUsModel wherever AboutUsContract.Model is injected.
     */
    @Binds
    abstract AboutUsContract.Model bindAboutUsModel(AboutUsModel model);

}
