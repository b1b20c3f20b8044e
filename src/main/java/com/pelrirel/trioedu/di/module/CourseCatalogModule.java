/*
 * Resolves CourseCatalogContract.Model to CourseCatalogModel in Dagger.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.CourseCatalogContract;
import com.pelrirel.trioedu.mvp.model.CourseCatalogModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger uses this abstract class without an instance, and CourseCatalogModel must be injectable.
 */
@Module
public abstract class CourseCatalogModule {

    /**
     * Dagger supplies CourseCatalogModel wherever CourseCatalogContract.Model is injected.
     */
    @Binds
    abstract CourseCatalogContract.Model bindCourseCatalogModel(CourseCatalogModel model);

}
