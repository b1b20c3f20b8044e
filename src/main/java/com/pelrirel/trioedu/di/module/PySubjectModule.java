/*
 * Dagger wiring only: one @Binds maps the contract's Model interface to its concrete model.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.PySubjectContract;
import com.pelrirel.trioedu.mvp.model.PySubjectModel;

import dagger.Binds;
import dagger.Module;

/**
 * PySubjectModel must be obtainable from the graph for this to compile.
 */
@Module
public abstract class PySubjectModule {

    /**
     * Dagger supplies PySubjectModel wherever PySubjectContract.Model is injected.
     */
    @Binds
    abstract PySubjectContract.Model bindPySubjectModel(PySubjectModel model);

}
