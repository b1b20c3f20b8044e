/*
 * Dagger module that binds TikuListContract.Model to TikuListModel for injection through the
 * contract type.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.TikuListContract;
import com.pelrirel.trioedu.mvp.model.TikuListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TikuListModule {

    @Binds
    abstract TikuListContract.Model bindTikuListModel(TikuListModel model);

}
