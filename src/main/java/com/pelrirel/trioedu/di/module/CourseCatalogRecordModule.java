/*
 * Declares the Dagger binding from CourseCatalogRecordContract.Model to CourseCatalogRecordModel.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.CourseCatalogRecordContract;
import com.pelrirel.trioedu.mvp.model.CourseCatalogRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CourseCatalogRecordModule {

    /**
     * Dagger supplies CourseCatalogRecordModel wherever CourseCatalogRecordContract.Model is injected.
     */
    @Binds
    abstract CourseCatalogRecordContract.Model bindCourseCatalogRecordModel(CourseCatalogRecordModel model);

}
