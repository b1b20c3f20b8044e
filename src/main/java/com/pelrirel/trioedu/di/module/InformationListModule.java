/*
 * Declares the Dagger binding from InformationListContract.Model to InformationListModel.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.InformationListContract;
import com.pelrirel.trioedu.mvp.model.InformationListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger needs no instance of this abstract class, and InformationListModel must be injectable.
 */
@Module
public abstract class InformationListModule {

    /**
     * Dagger supplies InformationListModel wherever InformationListContract.Model is injected.
     */
    @Binds
    abstract InformationListContract.Model bindInformationListModel(InformationListModel model);

}
