/*
 * Dagger wiring only: one @Binds maps the contract's Model interface to its model.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.QaMainContract;
import com.pelrirel.trioedu.mvp.model.QaMainModel;

import dagger.Binds;
import dagger.Module;

/**
 * QaMainModel must be obtainable from the graph for this to compile.
 */
@Module
public abstract class QaMainModule {

    /**
     * Dagger supplies QaMainModel wherever QaMainContract.Model is injected.
     */
    @Binds
    abstract QaMainContract.Model bindQaMainModel(QaMainModel model);

}
