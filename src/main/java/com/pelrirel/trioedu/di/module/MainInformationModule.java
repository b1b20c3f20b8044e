/*
 * Declares the Dagger binding from MainInformationContract.Model to MainInformationModel.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.MainInformationContract;
import com.pelrirel.trioedu.mvp.model.MainInformationModel;

import dagger.Binds;
import dagger.Module;

/**
 * Because it is abstract, Dagger never creates it, and MainInformationModel must be injectable.
 */
@Module
public abstract class MainInformationModule {

    /**
     * Dagger supplies MainInformationModel wherever MainInformationContract.Model is injected.
     */
    @Binds
    abstract MainInformationContract.Model bindMainInformationModel(MainInformationModel model);

}
