/*
 * Maps one interface to one implementation for Dagger; this module builds and caches nothing.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.QaDetailContract;
import com.pelrirel.trioedu.mvp.model.QaDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QaDetailModule {

    /**
     * Dagger supplies QaDetailModel wherever QaDetailContract.Model is injected.
     */
    @Binds
    abstract QaDetailContract.Model bindQaDetailModel(QaDetailModel model);

}
