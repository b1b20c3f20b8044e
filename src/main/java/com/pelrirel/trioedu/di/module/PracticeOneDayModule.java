/*
 * Dagger wiring only: one @Binds maps the contract's Model interface to its concrete model class.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.PracticeOneDayContract;
import com.pelrirel.trioedu.mvp.model.PracticeOneDayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PracticeOneDayModule {

    /**
     * Dagger supplies PracticeOneDayModel wherever PracticeOneDayContract.Model is injected.
     */
    @Binds
    abstract PracticeOneDayContract.Model bindPracticeOneDayModel(PracticeOneDayModel model);

}
