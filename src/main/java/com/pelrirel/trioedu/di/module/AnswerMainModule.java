/*
 * Declares the Dagger binding from AnswerMainContract.Model to AnswerMainModel.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.AnswerMainContract;
import com.pelrirel.trioedu.mvp.model.AnswerMainModel;

import dagger.Binds;
import dagger.Module;

/**
 * Because the class is abstract, Dagger uses it without creating an instance, and AnswerMainModel
 * must have its own binding.
 */
@Module
public abstract class AnswerMainModule {

    /**
     * Dagger supplies AnswerMainModel wherever AnswerMainContract.Model is injected.
     */
    @Binds
    abstract AnswerMainContract.Model bindAnswerMainModel(AnswerMainModel model);

}
