/*
 * Dagger module that binds RegisterContract.Model to RegisterModel for injection through the
 * contract type.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.RegisterContract;
import com.pelrirel.trioedu.mvp.model.RegisterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegisterModule {

    @Binds
    abstract RegisterContract.Model bindRegisterModel(RegisterModel model);

}
