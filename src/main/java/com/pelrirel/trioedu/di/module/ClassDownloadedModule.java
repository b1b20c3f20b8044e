/*
 * Resolves ClassDownloadedContract.Model to ClassDownloadedModel for Dagger.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.ClassDownloadedContract;
import com.pelrirel.trioedu.mvp.model.ClassDownloadedModel;

import dagger.Binds;
import dagger.Module;

/**
 * Because the class is abstract, no instance is created, and ClassDownloadedModel needs its own
 * Dagger binding.
 */
@Module
public abstract class ClassDownloadedModule {

    /**
     * Dagger supplies ClassDownloadedModel wherever ClassDownloadedContract.Model is injected.
     */
    @Binds
    abstract ClassDownloadedContract.Model bindClassDownloadedModel(ClassDownloadedModel model);

}
