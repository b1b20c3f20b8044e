/*
 * Tells Dagger to satisfy InformationListPagerContract.Model with InformationListPagerModel.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.InformationListPagerContract;
import com.pelrirel.trioedu.mvp.model.InformationListPagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InformationListPagerModule {

    /**
     * Dagger supplies InformationListPagerModel wherever InformationListPagerContract.Model is injected.
     */
    @Binds
    abstract InformationListPagerContract.Model bindInformationListPagerModel(InformationListPagerModel model);

}
