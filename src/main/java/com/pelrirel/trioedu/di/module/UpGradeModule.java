/*
 * Dagger module that binds UpGradeContract.Model to UpGradeModel for injection through the
 * contract type.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.UpGradeContract;
import com.pelrirel.trioedu.mvp.model.UpGradeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UpGradeModule {

    @Binds
    abstract UpGradeContract.Model bindUpGradeModel(UpGradeModel model);

}
