/*
 * Resolves InformationDetailContract.Model to InformationDetailModel for Dagger.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.InformationDetailContract;
import com.pelrirel.trioedu.mvp.model.InformationDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger never creates this abstract class, and InformationDetailModel must have a binding of its
 * own.
 */
@Module
public abstract class InformationDetailModule {

    /**
     * Dagger supplies InformationDetailModel wherever InformationDetailContract.Model is injected.
     */
    @Binds
    abstract InformationDetailContract.Model bindInformationDetailModel(InformationDetailModel model);

}
