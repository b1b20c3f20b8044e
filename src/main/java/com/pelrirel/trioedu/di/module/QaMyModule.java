/*
 * Dagger wiring only: one @Binds maps an interface to its model.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.QaMyContract;
import com.pelrirel.trioedu.mvp.model.QaMyModel;

import dagger.Binds;
import dagger.Module;

/**
 * QaMyModel must itself be injectable for this binding to compile.
 */
@Module
public abstract class QaMyModule {

    /**
     * Dagger supplies QaMyModel wherever QaMyContract.Model is injected.
     */
    @Binds
    abstract QaMyContract.Model bindQaMyModel(QaMyModel model);

}
