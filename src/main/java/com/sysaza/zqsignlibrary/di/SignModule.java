/*
 * Binds SignModel as the implementation of SignContract.Model for the sign component.
 */
package com.sysaza.zqsignlibrary.di;

import com.sysaza.zqsignlibrary.mvp.contract.SignContract;
import com.sysaza.zqsignlibrary.mvp.model.SignModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SignModule {

    @Binds
    abstract SignContract.Model bindSignModel(SignModel model);

}
