/*
 * Binds ChangePasswordContract.Model to ChangePasswordModel in Dagger.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.ChangePasswordContract;
import com.pelrirel.trioedu.mvp.model.ChangePasswordModel;

import dagger.Binds;
import dagger.Module;

/**
 * Because it is abstract, Dagger never creates it, and ChangePasswordModel must have a binding of
 * its own.
 */
@Module
public abstract class ChangePasswordModule {

    /**
     * Dagger supplies ChangePasswordModel wherever ChangePasswordContract.Model is injected.
     */
    @Binds
    abstract ChangePasswordContract.Model bindChangePasswordModel(ChangePasswordModel model);

}
