/*
 * Declares the Dagger binding from ClassDownloadingContract.Model to ClassDownloadingModel.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.ClassDownloadingContract;
import com.pelrirel.trioedu.mvp.model.ClassDownloadingModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger uses this abstract class without creating it, and ClassDownloadingModel must be
 * injectable.
 */
@Module
public abstract class ClassDownloadingModule {

    /**
     * Dagger supplies ClassDownloadingModel wherever ClassDownloadingContract.Model is injected.
     */
    @Binds
    abstract ClassDownloadingContract.Model bindClassDownloadingModel(ClassDownloadingModel model);

}
