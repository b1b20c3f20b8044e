/*
 * Maps an interface to an implementation for Dagger; no state is held here.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.QaMailContract;
import com.pelrirel.trioedu.mvp.model.QaMailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QaMailModule {

    /**
     * Dagger supplies QaMailModel wherever QaMailContract.Model is injected.
     */
    @Binds
    abstract QaMailContract.Model bindQaMailModel(QaMailModel model);

}
