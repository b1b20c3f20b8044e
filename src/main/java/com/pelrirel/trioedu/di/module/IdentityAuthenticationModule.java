/*
 * Declares the Dagger binding from IdentityAuthenticationContract.Model to
 * IdentityAuthenticationModel.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.IdentityAuthenticationContract;
import com.pelrirel.trioedu.mvp.model.IdentityAuthenticationModel;

import dagger.Binds;
import dagger.Module;

/**
 * The class is abstract, so Dagger creates no instance of it, and IdentityAuthenticationModel must
 * be constructible by Dagger.
 */
@Module
public abstract class IdentityAuthenticationModule {

    /**
     * Dagger supplies IdentityAuthenticationModel wherever IdentityAuthenticationContract.Model is injected.
     */
    @Binds
    abstract IdentityAuthenticationContract.Model bindIdentityAuthenticationModel(IdentityAuthenticationModel model);

}
