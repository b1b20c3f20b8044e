/*
 * Dagger wiring only: one @Binds maps the contract's Model interface to its model.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.QaHeatContract;
import com.pelrirel.trioedu.mvp.model.QaHeatModel;

import dagger.Binds;
import dagger.Module;

/**
 * QaHeatModel must itself be injectable for this binding to compile.
 */
@Module
public abstract class QaHeatModule {

    /**
     * Dagger supplies QaHeatModel wherever QaHeatContract.Model is injected.
     */
    @Binds
    abstract QaHeatContract.Model bindQaHeatModel(QaHeatModel model);

}
