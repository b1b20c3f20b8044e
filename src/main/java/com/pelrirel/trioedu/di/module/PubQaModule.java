/*
 * Maps an interface to an implementation for Dagger; no objects are built here.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.PubQaContract;
import com.pelrirel.trioedu.mvp.model.PubQaModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PubQaModule {

    /**
     * Dagger supplies PubQaModel wherever PubQaContract.Model is injected.
     */
    @Binds
    abstract PubQaContract.Model bindPubQaModel(PubQaModel model);

}
