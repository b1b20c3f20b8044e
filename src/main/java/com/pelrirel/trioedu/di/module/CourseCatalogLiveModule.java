/*
 * Declares the Dagger binding from CourseCatalogLiveContract.Model to CourseCatalogLiveModel.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.CourseCatalogLiveContract;
import com.pelrirel.trioedu.mvp.model.CourseCatalogLiveModel;

import dagger.Binds;
import dagger.Module;

/**
 * Because it is abstract, Dagger never creates it, and CourseCatalogLiveModel must have a binding
 * of its own.
 */
@Module
public abstract class CourseCatalogLiveModule {

    /**
     * Dagger supplies CourseCatalogLiveModel wherever CourseCatalogLiveContract.Model is injected.
     */
    @Binds
    abstract CourseCatalogLiveContract.Model bindCourseCatalogLiveModel(CourseCatalogLiveModel model);

}
