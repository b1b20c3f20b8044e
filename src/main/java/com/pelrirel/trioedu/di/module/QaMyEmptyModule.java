/*
 * Maps one interface to one implementation for Dagger; nothing is built or cached here.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.QaMyEmptyContract;
import com.pelrirel.trioedu.mvp.model.QaMyEmptyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QaMyEmptyModule {

    /**
     * Dagger supplies QaMyEmptyModel wherever QaMyEmptyContract.Model is injected.
     */
    @Binds
    abstract QaMyEmptyContract.Model bindQaMyEmptyModel(QaMyEmptyModel model);

}
