/*
 * Dagger module that binds SmartExerciseContract.Model to SmartExerciseModel, so injecting the
 * contract yields that model.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.SmartExerciseContract;
import com.pelrirel.trioedu.mvp.model.SmartExerciseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SmartExerciseModule {

    @Binds
    abstract SmartExerciseContract.Model bindSmartExerciseModel(SmartExerciseModel model);

}
