/*
 * Maps one interface to one implementation for Dagger; this module builds and caches nothing.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.QaMyRepliesContract;
import com.pelrirel.trioedu.mvp.model.QaMyRepliesModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QaMyRepliesModule {

    /**
     * Dagger supplies QaMyRepliesModel wherever QaMyRepliesContract.Model is injected.
     */
    @Binds
    abstract QaMyRepliesContract.Model bindQaMyRepliesModel(QaMyRepliesModel model);

}
