package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.MyContract;
import com.pelrirel.trioedu.mvp.model.MyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyModule {

    /**
     * Dagger supplies MyModel wherever MyContract.Model is injected.
     */
    @Binds
    abstract MyContract.Model bindMyModel(MyModel model);

}
